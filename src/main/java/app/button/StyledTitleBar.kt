/*
 * Draws a fixed 44 dp bar as one Box whose two children are placed separately with align, so the
 * title stays centred on the full width whatever the arrow's size. The caller supplies the colour
 * and the back action, and the composable keeps no state of its own.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import theme.AppColors

/**
 * Title bar of the pay and order screens: a back arrow at the start and the title centred over a
 * background colour.
 */
@Composable
fun StyledTitleBar(title: String, backgroundColor: Color, onBackClicked: () -> Unit) {
    // The background is applied after the fixed height, so the colour fills exactly the 44 dp bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(backgroundColor)
    ) {
        // clickable comes before padding in the chain, so the padded 15 by 10 dp area around the
        // arrow also takes the tap.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onBackClicked)
                .padding(horizontal = 15.dp, vertical = 10.dp)
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
