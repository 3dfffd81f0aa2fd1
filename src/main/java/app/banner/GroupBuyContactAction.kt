/*
 * Callable click handler that flips the shared Boolean state, then asks the ImLoginManager
 * singleton to join this entity's group chat.
 */
package app.banner

import android.content.Context
import androidx.compose.runtime.MutableState
import app.im.ImLoginManager
import belteNia.dcloud.data.bean.GroupBuyEntity

class GroupBuyContactAction(
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val groupBuy: GroupBuyEntity
) : () -> Unit {


    override fun invoke() {
        state.value = state.value.not()
        // A null group id or name is passed on as an empty string.
        ImLoginManager.getInstance().joinGroupChat(
            context,
            groupBuy.groupId.orEmpty(), groupBuy.groupName.orEmpty()
        )
    }
}
