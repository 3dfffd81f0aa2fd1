/*
 * Draws one bidder row on a post detail screen as a Compose ConstraintLayout: a round avatar on
 * the left, the nickname beside it, an optional time line under the name, and a right-hand slot
 * that shows the price, the creation time or a like icon depending on the flags. After the auction
 * ends, the post owner also sees a badge on the avatar and a tappable phone chip. The auction
 * status and the post's uid are read from PostDetailViewModel and compared with CurrentUser. A
 * divider is emitted after the row unless showDivider is true.
 */
package app.postdetail.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import image.ImageComposable
import ui.image.ImageComposables
import app.button.PaddedDivider
import app.goods.ui.priceText
import theme.AppColors
import app.startup.CurrentUser
import app.util.CryptoUtils.formatDate
import app.util.CryptoUtils.formatDateMinutes
import app.util.trimTrailingZeros
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.StatusType

/**
 * 竞拍价格
 * showDivider = true 最后一行不需要分割线
 */

@Composable
fun AuctionPriceCard(showPrice: Boolean = false, showCreateTime: Boolean = false, showDivider: Boolean = false, data: AuctionPriceDetailEntity, isOwner: Boolean = false, model: PostDetailViewModel = hiltViewModel()) {
    // The context is captured here because the clickable lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    ConstraintLayout(modifier = Modifier.padding(top = 16.dp, start = 19.dp, bottom = 16.dp).fillMaxWidth()) {
        // All seven refs are created on every composition whatever the flags are; only the ones a
        // child is constrained to take part in the layout.
        val (createIcon, rightImg, menuId, tvBidTime, priceBox, likeImg, tvCreateTime) = createRefs()
        // 头像
        val intValue = with(LocalDensity.current) { 36.dp.toPx() }.toInt()
        // A null or blank headPicture is swapped for the default header drawable, which is also
        // the placeholder and error image.
        val image =
            ImageComposables.loadImage(intValue, intValue, if (data.headPicture.isNullOrBlank()) R.drawable.default_header else data.headPicture, R.drawable.default_header, R.drawable.default_header)
        ImageComposable(image, "头像", modifier = Modifier.size(36.dp).clip(CircleShape).border(0.5.dp, AppColors.avatarBorder, CircleShape).
        constrainAs(createIcon) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        })
        // 状态读取
        val status = model.mAuctionTimeStatusState.value
        // The badge needs all of these: the auction has ended, the caller passed isOwner, a user
        // is logged in, and that user's uid equals the post's uid.
        if (status == StatusType.End.type && isOwner) {
            val userInfo = CurrentUser.userInfo()
            if (userInfo != null && userInfo.uid == model.mCommunityDetail.value.uid) {
                Image(painter = painterResource(id = R.drawable.gray_bg_auction), contentDescription = "auction",
                    modifier = Modifier.size(16.dp).clip(CircleShape).constrainAs(rightImg){
                        end.linkTo(createIcon.end)
                        bottom.linkTo(createIcon.bottom)
                    }.border(1.dp, AppColors.badgeBorder))
            }
        }
        // 名称 电话号码
        Row(modifier = Modifier.wrapContentWidth().constrainAs(menuId) {
            // With showCreateTime there is no time line under the name, so the name is centred on
            // the avatar. Otherwise it is top-aligned so tvBidTime fits below it.
            if (showCreateTime) {
                start.linkTo(createIcon.end, margin = 10.dp)
                top.linkTo(createIcon.top)
                bottom.linkTo(createIcon.bottom)
            } else {
                start.linkTo(createIcon.end, margin = 10.dp)
                top.linkTo(createIcon.top)
            }
        }, verticalAlignment = Alignment.CenterVertically) {
            Text(data.nickName ?: "", color = AppColors.nicknameText,
                modifier = Modifier.wrapContentWidth(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (status == StatusType.End.type) {
                val userInfo = CurrentUser.userInfo()
                // This uses the same three-way gate as the avatar badge, so the chip and the badge
                // appear together.
                if (userInfo != null && isOwner && userInfo.uid == model.mCommunityDetail.value.uid) {
                    Row(modifier = Modifier.wrapContentWidth().padding(start = 9.dp)
                        .clip(RoundedCornerShape(2.dp)).border(2.dp, AppColors.phoneChipBorder).padding(start = 4.dp, end = 4.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            // A null phone gives the bare URI "tel:".
                            val uri = Uri.parse("tel:${data.phone ?: ""}")
                            intent.data = uri
                            // Without this catch, a device with no dialer would crash on the tap.
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No app on this device can handle the dial intent.
                            }
                        },verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(id = R.drawable.gray_bg_telephone), contentDescription = "联系电话",
                            modifier = Modifier.size(14.dp))
                        Text(data.phone ?: "", color = AppColors.phoneText, modifier = Modifier.padding(start = 5.dp), fontSize = 13.sp)
                    }
                }
            }
        }
        // The time line under the name is only drawn when the right slot is not already showing
        // the creation time.
        if (!showCreateTime) {
            // For price rows, the full timestamp to the second is shown with the 出价 suffix. Other
            // rows use the minute format.
            val createTime = if (showPrice) {
               formatDate(data.createTime, "yyyy-MM-dd HH:mm:ss") + " 出价"
            } else {
               formatDateMinutes(data.createTime)
            }
            Text(createTime, color = AppColors.nicknameText,
                modifier = Modifier.constrainAs(tvBidTime) {
                    start.linkTo(createIcon.end, margin = 10.dp)
                    top.linkTo(menuId.bottom, margin = 5.dp)
                }, fontSize = 11.sp)
        }
        if (showPrice) {
            // The price box is centred vertically against the whole row, not just the avatar.
            Box(modifier = Modifier.constrainAs(priceBox) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.padding(end = 19.dp).wrapContentWidth()) {
                // Trailing zeros are stripped from the price before priceText renders it with
                // three font sizes.
                priceText(trimTrailingZeros(data.price), 11.sp, 13.sp, 18.sp, AppColors.price)
            }
        } else if (showCreateTime) {
            Text(formatDateMinutes(data.createTime), color = AppColors.createTimeText, modifier = Modifier.padding(end = 19.dp).constrainAs(tvCreateTime) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, fontSize = 11.sp)
        } else {
            Image(painter = painterResource(id = R.drawable.praise), contentDescription = "点赞", modifier = Modifier.padding(end = 19.dp).constrainAs(likeImg) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })
        }
    }
    // The divider sits outside the ConstraintLayout as a sibling, and passing showDivider = true
    // leaves it out.
    if (!showDivider) {
        PaddedDivider(thickness = 1.dp)
    }
}
