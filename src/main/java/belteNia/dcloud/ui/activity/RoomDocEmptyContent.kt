/*
 * Fills the room list with an empty-state placeholder: a picture above a hint text, stacked from
 * the top and centered horizontally. The column takes all available space. It also gets a modifier
 * built from the activity through composed, so that modifier is created for each element inside
 * composition.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose2.RoomDocClickableModifier
import theme.AppColors
import belteNia.dcloud.R

class RoomDocEmptyContent(private val activity: RoomDocActivity) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { RoomDocClickableModifier(activity) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillBounds stretches the drawable to exactly 150 by 132 dp, ignoring its own aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.img_no_room),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(width = 150.dp, height = 132.dp),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = stringResource(R.string.room_info_valid),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.hintText,
                fontSize = 14.sp
            )
        }
    }
}
