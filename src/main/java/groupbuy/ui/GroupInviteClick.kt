package groupbuy.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.im.ImLoginManager
import belteNia.dcloud.data.bean.GroupBuyEntity

/**
 * Invoked when a group invite is clicked, updates the state and joins the group chat.
 *
 * @param state The state to update upon invitation click.
 * @param context The context in which the invite is clicked.
 * @param groupBuy The entity representing the group buy.
 */
class GroupInviteClick(
  private val state: MutableState<Boolean>,
  private val context: Context,
  private val groupBuy: GroupBuyEntity
) : () -> Unit {
  /**
   * Updates the state and joins the group chat.
   */
  override fun invoke(): Unit {
    // The flag flips before joining. A missing groupId or groupName is sent as an empty string.
    state.value = !state.value
    ImLoginManager.getInstance().joinGroupChat(context, groupBuy.groupId ?: "", groupBuy.groupName ?: "")
  }
}
