/*
 * Lays out three separately aligned children in one 44 dp Box: the back arrow at the start, the
 * title in the centre and a clickable action row at the end. Both taps are the caller's lambdas,
 * so the composable keeps no state. When actionIcon is 0 and actionText is empty, the action row
 * shrinks to just its padding, and that padding can still be tapped.
 */
package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import theme.AppColors

/**
 * Title bar with a back arrow at the start, the title centred and an action at the end: the icon
 * actionIcon (0 = none) followed by actionText; tapping the action calls onRightLoginClick.
 */
@Composable
fun TitleBarWithAction(
    title: String,
    actionText: String,
    @DrawableRes actionIcon: Int,
    onRightLoginClick: () -> Unit,
    onLeftClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        // clickable comes before padding, so the padded area around the arrow counts as its touch
        // target.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onLeftClick)
                .padding(horizontal = 15.dp, vertical = 10.dp)
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.titleText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // The icon and the text together form one click target for onRightLoginClick. The padding
        // sits inside the clickable, so it widens that target.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onRightLoginClick)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An Android resource id is never 0, so 0 serves here as the marker for no icon.
            if (actionIcon != 0) {
                Image(painter = painterResource(id = actionIcon), contentDescription = null)
            }
            // An empty actionText draws no Text at all, so an action with only an icon has nothing
            // after it.
            if (actionText.isNotEmpty()) {
                Text(text = actionText, color = AppColors.textPrimary, fontSize = 14.sp)
            }
        }
    }
}
