/*
 * Click callback for the open-door dialog that flips the given Boolean state, then passes the
 * fragment view model's open-door ad content to the banner jump handler as a group-buy jump.
 */
package belteNia.dcloud.ui.dialog

import androidx.compose.runtime.MutableState
import app.startup.BannerJumpHandler
import belteNia.dcloud.data.type.JumpType

internal class GroupBuyClickAction(
    private val state: MutableState<Boolean>,
    private val fragment: OpenDoorDialogFragment
) : Function0<Unit> {

    override fun invoke() {
        // 反转状态
        state.value = !state.value
        // 处理拼团跳转
        BannerJumpHandler.handleBannerJump(
            jumpType = JumpType.GROUP_BUY.type,
            bannerDetailData = fragment.viewModel.mOpenDoorAdContent
        )
    }
}
