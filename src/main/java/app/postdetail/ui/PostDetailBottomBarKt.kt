/*
 * Draws the bottom action bar of a post detail screen from state held in PostDetailViewModel. The
 * left slot depends on publishType: an auction bid button, an activity enroll button, or the
 * comment button for any other type. The right side always shows a share button with a count, and
 * a like button when the like count is not negative. The share count, like status and like count
 * are written directly into the mCommunityDetail entity, and the like toggle is forwarded to
 * appViewModel.like.
 */
package app.postdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.startup.ViewModels.appViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PostBottomSheetType
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import theme.AppColors

/**
 * mSharedNum and mCommunityDetail are dereferenced with !! throughout, so both must be non-null
 * before this composes; a null throws during composition or inside a click handler.
 */
@Composable
fun PostDetailBottomBar(
    model: PostDetailViewModel = hiltViewModel(),
    publishType: Int,
    supportFragmentManager: FragmentManager
) {
    // The like text shows this value from mLikeNumCount, not mCommunityDetail.likeNum, so the
    // local likeNum change made on click does not by itself change the number shown.
    val likeCount: Int = model.mLikeNumCount.value
    val mSharedNum by model.mSharedNum
    val mCommunityDetail by model.mCommunityDetail

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .padding(top = 10.dp, end = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only one of the three branches composes, so the left button takes the Row's leftover
        // width through weight(1f) and the share and like group sits at the far end.
        if (publishType == PublishType.Auction.type) {
            // observeAsState starts from the LiveData's current value, so the ticker must already
            // hold a value here or the !! below throws.
            val mTicker by model.mTicker.observeAsState()
            var btnText = stringResource(id = R.string.invalid_auction)
            var btnBackColor = AppColors.disabledColor
            var btnEnable = false
            // A ticker of zero or less keeps the invalid text and the disabled look whatever the
            // status. With a positive ticker, UnStart changes only the text, Going enables the
            // button with the auction color, and End keeps the invalid text; any other timeStatus
            // leaves the defaults.
            if (mTicker!!.toLong() > 0) {
                when (mCommunityDetail!!.timeStatus) {
                    StatusType.UnStart.type -> {
                        btnText = stringResource(id = R.string.auction_not_yet_open)
                    }
                    StatusType.Going.type -> {
                        btnText = stringResource(id = R.string.subject_auction_price)
                        btnBackColor = AppColors.auctionColor
                        btnEnable = true
                    }
                    StatusType.End.type -> {
                        btnText = stringResource(id = R.string.invalid_auction)
                    }
                }
            }

            val clickInteraction = remember {
                MutableInteractionSource()
            }
            // clickable comes before height, clip and background, so the tap area is the full
            // rectangle inside the 20dp padding, not just the rounded shape. With indication set
            // to null there is no ripple, and a tap only stores AuctionGivePrice in mDialogType.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, end = 20.dp)
                    .clickable(interactionSource = clickInteraction,
                        indication = null,
                        enabled = btnEnable,
                        onClick = {
                            model.mDialogType.value = PostBottomSheetType.AuctionGivePrice.type
                        }
                    )
                    .height(38.dp)
                    .clip(RoundedCornerShape(19.dp))
                    .background(btnBackColor),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = btnText,
                    color = AppColors.buttonTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }

        } else if (publishType == PublishType.Activity.type) {
            // The paging handle is collected here so the joined list can be refreshed when the
            // user shows as joined.
            val mActivityJoinedList = model.mActivityJoinedList.collectAsLazyPagingItems()
            var btnText = stringResource(id = R.string.invalid_auction)
            val btnColors: List<Color> = AppColors.buttonGradient
            // Declared without a value; all four branches below assign it, which Kotlin requires
            // before it is read in background().
            var btnBackColor: Color
            var btnEnable = false
            // Once the activity has ended the button is always disabled. A joined user sees the
            // joined text and color; anyone else sees exit_reserve with the disabled color.
            if (mCommunityDetail!!.timeStatus == StatusType.End.type) {
                // 已结束
                if (model.mActivityJoinedStatus.value) {
                    btnText = stringResource(R.string.had_apply_join)
                    btnBackColor = AppColors.joinedColor
                    // LaunchedEffect(Unit) runs once when this branch enters composition and is
                    // not rerun on later recompositions. It starts again only if the branch leaves
                    // and comes back.
                    LaunchedEffect(Unit) { mActivityJoinedList.refresh() }

                } else {
                    btnText = stringResource(R.string.exit_reserve)
                    btnBackColor = AppColors.disabledColor
                }
                btnEnable = false
            } else {
                // Before the end, only a user who has not joined gets an enabled enroll button,
                // and tapping it calls model.joinActivity().
                if (model.mActivityJoinedStatus.value) {
                    btnText = stringResource(R.string.had_apply_join)
                    btnBackColor = AppColors.joinedColor
                    LaunchedEffect(Unit) { mActivityJoinedList.refresh() }
                    btnEnable = false
                } else {
                    btnText = stringResource(R.string.enroll)
                    btnBackColor = AppColors.highlightColor
                    btnEnable = true
                }
            }

            val clickInteraction = remember {
                MutableInteractionSource()
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, end = 20.dp)
                    .clickable(interactionSource = clickInteraction,
                        indication = null,
                        enabled = btnEnable,
                        onClick = {
                            model.joinActivity()
                        }
                    )
                    .height(38.dp)
                    .clip(RoundedCornerShape(19.dp))
                    .background(btnBackColor),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = btnText,
                    color = AppColors.buttonTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }

        } else {
            // Any other publish type puts PostDetailFooter.CommentButton in the weighted slot,
            // with the fragment manager passed on.
            Box(modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp)) {
                PostDetailFooter.CommentButton(supportFragmentManager = supportFragmentManager)
            }
        }


        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start
        ) {

            // This writes into the entity during composition. For example, a shared count of 3
            // sets shareNum to 3, which the count text and the share dialog then use. A count of
            // zero or less leaves the entity's own shareNum unchanged.
            if (mSharedNum!!.toInt() > 0) {
                mCommunityDetail!!.shareNum = mSharedNum!!.toInt()
            }

            val shareInteraction = remember {
                MutableInteractionSource()
            }
            // The handler reads mCommunityDetail at tap time. The !! sits outside the try, so only
            // failures in building or showing the dialog are caught and printed.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(interactionSource = shareInteraction,
                        indication = null,
                        onClick = {
                            val mData = mCommunityDetail!!
                            try {
                                var image = ""
                                // Only the first picture is passed to the share dialog. When the
                                // list is null or empty, image stays at its initial value.
                                if (!mData.pictureList.isNullOrEmpty()) image = mData.pictureList[0]
                                val shareFragment = ShareDialogFragment()
                                // Passes the post's type, id, title, content, share URL, share
                                // count, image and price, and shows the new fragment with the tag
                                // "show".
                                ShareDialogFragment.showShareDialog(
                                    shareFragment,
                                    mData.type,
                                    mData.id,
                                    mData.title,
                                    mData.content,
                                    mData.shareUrl,
                                    mData.shareNum,
                                    image,
                                    mData.price,
                                    supportFragmentManager,
                                    "show"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_share),
                    contentDescription = "分享",
                    modifier = Modifier
                        .size(22.dp)
                )
                Text(
                    text = mCommunityDetail!!.shareNum.toString(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 4.dp),
                    color = AppColors.shareCountColor,
                    fontSize = 14.sp,
                )
            }

            // A negative like count hides the whole like button, icon and number together.
            if (likeCount >= 0) {
                val likeIcon: Int
                val likeColor: Color

                // Only a likeStatus of 0 counts as not liked; any other value shows the red icon
                // and highlight color.
                if (mCommunityDetail!!.likeStatus == 0) {
                    likeIcon = R.drawable.img_like_black
                    likeColor = AppColors.inactiveColor
                } else {
                    likeIcon = R.drawable.img_like_red
                    likeColor = AppColors.highlightColor
                }

                val likeInteraction = remember {
                    MutableInteractionSource()
                }
                // A tap flips likeStatus (1 becomes 0, any other value becomes 1), then adjusts
                // likeNum from the new status. For example, status 1 with 10 likes becomes 0 with
                // 9, and status 0 with 10 becomes 1 with 11. The new values go to
                // appViewModel.like along with model.hashCode() and the post id.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 13.dp)
                        .clickable(interactionSource = likeInteraction,
                            indication = null,
                            onClick = {
                                mCommunityDetail!!.likeStatus =
                                    if (mCommunityDetail!!.likeStatus == 1) 0 else 1
                                mCommunityDetail!!.likeNum =
                                    if (mCommunityDetail!!.likeStatus == 0) mCommunityDetail!!.likeNum - 1 else mCommunityDetail!!.likeNum + 1
                                appViewModel.like(
                                    model.hashCode(),
                                    mCommunityDetail!!.id,
                                    mCommunityDetail!!.likeStatus,
                                    mCommunityDetail!!.likeNum
                                )
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = likeIcon),
                        contentDescription = "点赞",
                        modifier = Modifier
                            .size(22.dp),
                    )
                    // The number comes from likeCount, read when the bar composed, while the icon
                    // and color follow mCommunityDetail.likeStatus.
                    Text(
                        text = likeCount.toString(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 4.dp),
                        color = likeColor,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
