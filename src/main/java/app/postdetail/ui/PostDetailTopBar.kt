/*
 * Draws a 44 dp top bar for a post: a back icon, then the author's avatar, nickname and creation
 * time read from the view model's mCommunityDetail. At the right end it shows either a delete icon
 * or a "more" icon, depending on whether the signed-in user's uid matches the post's uid. The user
 * comes from the app-wide ViewModels.appViewModel, and the view model comes from Hilt. When there
 * is no user info, the confirm dialog and both icons are left out.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ConfirmDialog
import app.util.CryptoUtils
import app.startup.ViewModels
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import theme.AppColors
import image.ImageComposable
import ui.image.ImageComposables
import belteNia.dcloud.R

@Composable
fun PostDetailTopBar(
    mExpanded: MutableState<Boolean>,
    onBackClick: () -> Unit,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so screens under
    // the same owner share one instance.
    val viewModel = hiltViewModel<PostDetailViewModel>()
    val mCommunityDetail = viewModel.mCommunityDetail

    // The inner row's weight(1f) takes all width left over, which pushes the action icon to the
    // end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(AppColors.topBarBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the 12 dp padding on each side is part of the tap
            // area.
            Icon(
                painter = painterResource(R.drawable.return_back),
                contentDescription = "返回按钮",
                modifier = Modifier
                    .clickable { onBackClick() }
                    .padding(start = 12.dp, end = 12.dp)
                    .size(20.dp),
                tint = AppColors.iconTint
            )
            val density = LocalDensity.current
            // The avatar is decoded at its on-screen pixel size, for example 108 px at a density
            // of 3.
            val sizePx = with(density) { 36.dp.toPx().toInt() }
            val imagePainter = ImageComposables.loadImage(
                model = mCommunityDetail.value.headPicture,
                width = sizePx,
                height = sizePx,
                placeholder = R.drawable.user_avatar_placeholder,
                error = R.drawable.user_avatar_placeholder
            )
            // The clip and the border both use CircleShape, so the border follows the cropped
            // circle.
            ImageComposable(
                model = imagePainter,
                contentDescription = "avatar",
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, AppColors.avatarBorder, CircleShape),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null nickname shows as an empty line rather than failing.
                val nickName = mCommunityDetail.value.nickName ?: ""
                Text(
                    text = nickName,
                    color = AppColors.titleText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // createTime is passed unchanged to CryptoUtils.formatDateMinutes, and the result
                // becomes the subtitle.
                Text(
                    text = CryptoUtils.formatDateMinutes(mCommunityDetail.value.createTime),
                    color = AppColors.secondaryText,
                    fontSize = 11.sp
                )
            }
        }

        val userInfo = ViewModels.appViewModel.mUserInfo.value

        // When userInfo is null, nothing further is composed on the right side.
        userInfo?.let {
            run {
                // The dialog is composed for owners and non-owners alike; deleteCommunityDialog
                // controls whether it is shown, and confirming calls deleteCommunity.
                ConfirmDialog(
                    showDialog = viewModel.deleteCommunityDialog,
                    onClick = { viewModel.deleteCommunity() },
                )
                // Ownership is decided only by equal uid values.
                if (mCommunityDetail.value.uid == userInfo.uid) {
                    // Finished auctions cannot be deleted
                    if (mCommunityDetail.value.type == PublishType.Auction.type && mCommunityDetail.value.timeStatus == StatusType.End.type) {
                    } else {
                        // composed runs the factory separately for each element, so each icon
                        // keeps its own remembered cooldown.
                        Image(
                            painter = painterResource(R.drawable.delete),
                            contentDescription = "delete",
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .composed(factory = DeleteActionModifier(viewModel)),
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        // mExpanded belongs to the caller and is only passed through to
                        // MoreActionModifier here.
                        Image(
                            painter = painterResource(R.drawable.more_dian),
                            contentDescription = "more",
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .composed(factory = MoreActionModifier(mExpanded)),
                        )
                    }
                }
            }
        }
    }
}
