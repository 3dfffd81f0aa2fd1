/*
 * Click handler that flips the expanded flag and then starts GroupBuyActivity from the given
 * context.
 */
package app.captain.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity

internal class OpenGroupBuyAction(
    private val expandedState: MutableState<Boolean>,
    private val context: Context,
    private val group: GroupBuyEntity
) : () -> Unit {
    override fun invoke() {
        this.expandedState.value = !expandedState.value
        val intent = Intent(context, GroupBuyActivity::class.java)
        // The receiving activity finds the group's id under the group_buy_id extra key.
        intent.putExtra("group_buy_id", group.id)
        context.startActivity(intent)
    }
}
