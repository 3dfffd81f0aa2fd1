/*
 * Bottom share sheet: callers fill in the share content through showShareDialog, initView composes
 * a panel with an optional create-post icon, chat and timeline icons and a close text, and each
 * icon's action either opens the post editor or calls doShare and then dismisses. doShare checks
 * the URL, prefixes the title with a price for second-hand or auction posts, picks a mini-program
 * or web share through the WeChat helper, and reports the share when the community id is positive.
 * The public fields are the state shared between the companion setup, the composed content and the
 * click action classes.
 */
package belteNia.dcloud.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.button.ClickableIcon
import app.button.PaddedDivider
import app.share.WxShareHelper
import app.startup.ViewModels
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.DialogShareBinding
import theme.AppColors
import theme.AppShapes
import util.ToastUtils

/**
 * The fields are public vars because showShareDialog and the separate click action classes read
 * and write them directly.
 */
class ShareDialogFragment : BaseDialogFragment<DialogShareBinding>() {

    /**
     * Only a value above zero triggers the community share report at the end of doShare.
     */
    var communityId: Long = 0
    /**
     * True selects the openGroup mini-program path, false the Groupbuy path; showShareDialog
     * resets it to false.
     */
    var groupMode = false
    /**
     * Compared with the second-hand and auction publish types to decide which price prefix, if
     * any, goes on the title.
     */
    var publishType = 0
    /**
     * Allows a mini-program share, but only for the chat target; the timeline target always gets a
     * web share.
     */
    var miniProgramShare = false
    /**
     * When non-null, the create-post icon is shown and this entity is handed to the post editor.
     */
    var goodsShareEntity: GoodsShareEntity? = null

    /**
     * 分享内容
     */
    var shareTitle: String? = ""
    /**
     * Passed by the chat and timeline actions as doShare's type and forwarded to the community
     * report, with null sent as 0.
     */
    var shareTypeValue: Int? = 0
    var shareDescription: String? = ""
    var shareImageUrl: String? = ""
    var shareUrl: String? = ""
    var priceText: String? = ""
    var shareId: String? = ""

    companion object {
        fun showShareDialog(
            dialog: ShareDialogFragment,
            publishType: Int = 0,
            communityId: Long? = 0,
            title: String?,
            description: String?,
            url: String?,
            shareTypeValue: Int? = 0,
            imageUrl: String? = "",
            priceText: String? = "",
            supportFragmentManager: FragmentManager,
            tag: String?,
            miniProgramShare: Boolean = false,
            goodsShareEntity: GoodsShareEntity? = null,
            shareId: String? = ""
        ) {
            // The dialog is shown first and the arguments are copied onto its fields afterwards;
            // doShare reads them only when an icon is clicked.
            dialog.show(supportFragmentManager, tag)
            // A null community id becomes 0, which turns off the community share report.
            dialog.communityId = communityId ?: 0
            // A null or empty title falls back to the app name, so shareTitle is non-null after
            // this call.
            dialog.shareTitle = if (title.isNullOrEmpty()) BaseApp.mContext.getString(R.string.app_name) else title
            dialog.shareDescription = description
            dialog.shareUrl = url
            dialog.shareTypeValue = shareTypeValue
            dialog.shareImageUrl = imageUrl
            dialog.priceText = priceText
            dialog.publishType = publishType
            dialog.miniProgramShare = miniProgramShare
            dialog.goodsShareEntity = goodsShareEntity
            dialog.shareId = shareId
            // Always reset here, so the Groupbuy path is used unless a caller sets groupMode after
            // this call returns.
            dialog.groupMode = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    /**
     * The layout's ComposeView hosts the whole sheet; the window animation is set on the dialog
     * before the content is composed.
     */
    override fun initView() {
        mBinding.lifecycleOwner = this

        // 设置动画
        requireDialog().window?.setWindowAnimations(R.style.DialogShareAnimation)

        mBinding.composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppColors.background,
                        shape = AppShapes.dialogShape,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(

                    modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                    text = stringResource(R.string.share_to),
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,

                    )

                // With the create-post icon present each icon gets 32dp side padding, otherwise
                // 35dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // 分享到第三方平台
                    if (goodsShareEntity != null) {
                        ClickableIcon(
                            modifier = Modifier.padding(horizontal = 32.dp),
                            iconId = R.drawable.icon_share_create_post,
                            text = stringResource(R.string.create_post),
                            onClick = OpenCreatePostAction(this@ShareDialogFragment)
                        )
                    }

                    ClickableIcon(
                        modifier = Modifier.padding(horizontal = if (goodsShareEntity != null) 32.dp else 35.dp),
                        iconId = R.drawable.icon_share_chat,
                        text = stringResource(R.string.wechat),
                        onClick = ShareToChatAction(this@ShareDialogFragment)
                    )

                    ClickableIcon(
                        modifier = Modifier.padding(horizontal = if (goodsShareEntity != null) 32.dp else 35.dp),
                        iconId = R.drawable.icon_share_opyq,
                        text = stringResource(R.string.wechat_pyq),
                        onClick = ShareToTimelineAction(this@ShareDialogFragment)
                    )
                }

                // 控制高度
                Spacer(modifier = Modifier.height(20.dp))

                // 分割线
                PaddedDivider(thickness = 9.dp)

                // 取消选项
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 52.dp).composed {
                        // No indication and a remembered interaction source, so tapping the close
                        // text shows no ripple and only dismisses.
                        Modifier.clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) { dismiss() }
                    },
                    text = stringResource(R.string.close),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }


    //最终执行分享的方法
    fun doShare(isCircle: Boolean, type: Int?) {
        // A null or empty URL shows a parse-error toast and returns before any share or community
        // report.
        if (shareUrl.isNullOrEmpty()) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.scanner_result_parse_error))
            return
        }

        // Example: priceText "99" with shareTitle "Bike" gives "99元Bike" for second-hand or
        // "99元起拍Bike" for auction; other publish types keep the title, and the field itself is
        // rewritten.
        if (!priceText.isNullOrBlank()) {
            if (publishType == PublishType.SecondHand.type) {
                shareTitle = priceText + "元" + shareTitle
            } else if (publishType == PublishType.Auction.type) {
                shareTitle = priceText + "元起拍" + shareTitle
            }
        }

        // isCircle is true for the timeline action, so the mini-program share applies to chat
        // only.
        if (miniProgramShare && !isCircle) {
            // A null shareId is sent as an empty string; the last argument is the mini-program
            // path prefix chosen by groupMode.
            WxShareHelper.getInstance.shareMiniProgram(
                shareId ?: "",
                shareTitle,
                shareUrl,
                shareImageUrl,
                if (groupMode) "/subPages/group/openGroup?id=" else "/subPages/group/Groupbuy?id="
            )
        } else {
            // Null title, description and URL are sent as empty strings, and isCircle is passed
            // through to choose the target.
            WxShareHelper.getInstance.shareWeb(
                shareTitle ?: "", shareDescription ?: "", shareUrl ?: "",
                shareImageUrl, isCircle
            )
        }

        // Reported after the share call, with a null type sent as 0.
        if (communityId > 0) {
            ViewModels.appViewModel.communityShare(communityId, type ?: 0)
        }
    }

}
