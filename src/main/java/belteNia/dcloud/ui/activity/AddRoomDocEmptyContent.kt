/*
 * Renders the empty state of the add-room-document list as one lazy list item. It is a centered
 * column with an illustration above a hint line, and the whole column is made clickable by
 * AddRoomDocClickModifier built from the activity.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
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
import app.ui.compose2.AddRoomDocClickModifier
import belteNia.dcloud.R
import theme.AppColors

/**
 * 添加房档页面空状态内容
 */
class AddRoomDocEmptyContent(private val activity: AddRoomDocActivity) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // composed builds the click modifier during composition, so
        // AddRoomDocClickModifier(activity) is created for each element that uses it. fillMaxSize
        // stretches the tap area over the whole space the item gets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { AddRoomDocClickModifier(activity)(this) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 150dp top padding pushes the picture down from the item's top. FillBounds
            // stretches the drawable to exactly 150 by 132 dp, without keeping its own aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.empty),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(width = 150.dp, height = 132.dp),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = stringResource(id = R.string.parking_room_response_tip),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.hintText,
                fontSize = 14.sp
            )
        }
    }
}
