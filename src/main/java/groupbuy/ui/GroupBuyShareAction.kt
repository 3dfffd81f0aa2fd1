package groupbuy.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.share.WxShareHelper
import app.util.ActivityResolver
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity

/**
 * Shares a group buy together with an invitation URL.
 *
 * @param state A mutable state of type [Boolean] to toggle the sharing state.
 * @param context A context to check the current activity.
 * @param groupBuy An instance of [GroupBuyEntity] that contains information about the group buy.
 * @param invite An instance of [InviteEntity] that contains information about the invitation.
 */
class GroupBuyShareAction(
  private val state: MutableState<Boolean>,
  private val context: Context,
  private val groupBuy: GroupBuyEntity,
  private val invite: InviteEntity
) : () -> Unit {
  /**
   * Invokes the sharing action.
   *
   * This function toggles the state and then checks if the current activity is [GroupBuyActivity].
   * If so, it shares the group buy and an invitation URL using [WxShareHelper].
   */
  override fun invoke(): Unit {
    // The flag flips on every call, even when the share below is skipped.
    state.value = !state.value
    // Sharing happens only when the context resolves to a GroupBuyActivity. Any other host only
    // toggles the flag.
    if (ActivityResolver.findActivity(context) is GroupBuyActivity) {
      // A missing id or title is passed as an empty string.
      WxShareHelper.getInstance.shareMiniProgram(
        groupBuy.id ?: "",
        groupBuy.shareTitle ?: "",
        invite.inviteUrl,
        groupBuy.shareImg1,
        "/subPages/group/Groupbuy?id="
      )
    }
  }
}
