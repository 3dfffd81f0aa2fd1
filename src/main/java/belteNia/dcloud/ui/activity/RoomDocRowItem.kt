/*
 * Renders the row for adding a new room document as a rounded card in a lazy list: an add icon
 * followed by a label. Tapping it opens the editor through RoomDocClickAction. The modifier chain
 * sets outer spacing, width, clipping and the background first, then the inner padding, then the
 * click handling. This order decides which padding falls outside the card and which area responds
 * to taps.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.Border
import belteNia.dcloud.R
import theme.AppColors

/**
 * 房档行项目（添加新房档按钮）
 */
class RoomDocRowItem(private val activity: RoomDocActivity) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The outer padding, full width and clip go into the modifier that
        // Border.roundedBackground receives along with 9dp and the card color. The inner padding
        // is chained on its result. Horizontally, the 9dp outer plus 12dp inner padding place the
        // icon 21dp from the item's start.
        val modifier = Border.roundedBackground(9.dp,Modifier
            .padding(start = 9.dp, top = 21.dp, end = 9.dp, bottom = 0.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp)), AppColors.cardBackground)
            .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 14.dp)

        // remember keeps one interaction source across recompositions, and indication null turns
        // off press feedback. Because clickable comes after the inner padding, only the area
        // inside that padding responds to taps.
        Row(modifier = modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = RoomDocClickAction(activity)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_add), contentDescription = null, modifier = Modifier.size(22.dp))
            Text(text = stringResource(id = R.string.add_room_info), modifier = Modifier.padding(start = 12.dp), color = AppColors.primaryText, fontSize = 16.sp)
        }
    }
}
