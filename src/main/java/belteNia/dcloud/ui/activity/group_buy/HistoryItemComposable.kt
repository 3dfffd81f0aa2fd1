/*
 * Renders one user-history tag as a short rounded row. The row holds a small circular avatar,
 * loaded from the history's picture, and one line of text that is cut off with an ellipsis. When
 * the hosting activity is MainActivity, the text is the nickname plus "+goodsNum"; for any other
 * host it is the nickname followed by a fixed Chinese suffix. A null history still renders: it
 * gets an empty nickname, an empty image model and a goods count of 1.
 */
package belteNia.dcloud.ui.activity.group_buy

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.util.ActivityResolver


import ui.image.ImageComposables

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserHistory
import belteNia.dcloud.ui.activity.MainActivity

import theme.AppColors
import theme.AppShapes
import image.ImageComposable

/**
 * The history is captured when the object is built, and the object is then called like a function
 * inside a composable scope, as in HistoryItemComposable(history)().
 */
class HistoryItemComposable(private val history: UserHistory?) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        Row(modifier = Modifier.padding(top = 8.dp)
                .wrapContentWidth()
                .height(24.dp)
                .background(
                        color = AppColors.tagBackground,
                        shape = AppShapes.tagShape),
                verticalAlignment = Alignment.CenterVertically) {
            // Placeholder and error both point to user_default_image, so a pending, failed or
            // empty picture shows the same default avatar.
            ImageComposable(
                    ImageComposables.loadImage(model = history?.picture ?: "", placeholder = R.mipmap.user_default_image, error = R.mipmap.user_default_image),
                    null,
                    Modifier.padding(start = 2.dp)
                            .size(20.dp)
                            .clip(shape = CircleShape)
                            .border(0.5.dp, AppColors.avatarBorder, CircleShape))
            // The host is resolved from LocalContext, not from ActivityStack. For example,
            // nickName "Ann" with a null goodsNum under MainActivity gives "Ann  +1", with two
            // spaces before the plus sign.
            Text(text = if (ActivityResolver.findActivity(context) is MainActivity)
                "${history?.nickName ?: ""}  +${history?.goodsNum ?: 1}"
            else
                "${history?.nickName ?: ""} 刚刚来了", maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 12.sp, color = AppColors.tagText
                    , modifier = Modifier.padding(horizontal = 5.dp)
            )
        }
    }
}
