/*
 * Renders the current user's header row: a circular avatar image beside a column holding the
 * nickname and a village line. All data comes from a single CurrentUser.userInfo() read, and every
 * field is reached through a safe call. A null user or null field therefore falls back to the
 * bundled captain_profile_img resource or to empty text rather than failing. The layout is fixed:
 * a 60dp avatar, then text offset 15dp to its right.
 */
package app.captain.ui

import app.startup.CurrentUser
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.ImageComposable
import belteNia.dcloud.data.bean.UserInfo
import theme.AppColors
import belteNia.dcloud.R
import ui.image.ImageComposables

/**
 * Shows an avatar, nickname and village line built from the UserInfo returned by CurrentUser.userInfo().
 */
@Composable
fun CaptainInfo() {

    // May be null, which is why each access below uses ?. and an elvis default.
    val userInfo = CurrentUser.userInfo()

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same mipmap is passed as placeholder and error, so loading and failure look alike;
        // size, clip and border run in that order, giving a 60dp circle with a 0.5dp ring.
        ImageComposable(
            model = ImageComposables.loadImage(
                model = userInfo?.picture,
                placeholder = R.mipmap.captain_profile_img,
                error = R.mipmap.captain_profile_img
            ),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .border(0.5.dp, AppColors.AvatarBorder, CircleShape)
        )

        // The two padding calls stack: 15dp from the avatar on the start side and 3dp from the
        // top.
        Column(
            modifier = Modifier
                .padding(start = 15.dp)
                .padding(top = 3.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null nickname still emits a Text with an empty string, so the second line keeps
            // its place.
            Text(
                text = userInfo?.nickName ?: "",
                color = AppColors.NameText,
                fontSize = 21.sp,
                fontWeight = FontWeight.Medium
            )
            // With no village name, only the fixed suffix is shown, because the elvis yields an
            // empty string before the suffix is appended.
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = "${userInfo?.villageName ?: ""}团长",
                color = AppColors.SubtitleText,
                fontSize = 16.sp,
            )
        }

    }
}
