/*
 * Draws a full-width bordered card with a fixed localized heading above a caller-supplied remarks
 * string. The single composable stacks both texts in one column, and its modifier chain sets all
 * the spacing.
 */
package app.goods.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.R

@Composable
fun RemarksCard(remarks: String) {
    // Modifier order decides the layout: the first padding sits outside the border and has no
    // bottom gap, and the last padding sits inside it. With a 9dp border, 12dp start padding
    // leaves text 3dp clear of the border's inner edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .clip(RectangleShape)
            .border(width = 9.dp, color = AppColors.cardBorder)
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.text_remarks),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.titleColor
        )

        // An empty remarks string still keeps the 12dp gap below the heading.
        Text(
            text = remarks,
            fontSize = 12.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = AppColors.textColor
        )
    }
}
