/*
 * Callable item-click handler that flips the shared Boolean state, then launches GroupBuyActivity
 * with this entity's id under the group_buy_id extra.
 */
package app.banner

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity

class GroupBuyItemClickAction(
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val groupBuy: GroupBuyEntity
) : (() -> Unit) {
    override fun invoke() {
        // The toggle reads the current value, so two calls leave the state where it started.
        state.value = state.value.not()
        // 跳转到拼团页面
        context.startActivity(Intent(context, GroupBuyActivity::class.java).apply {
            putExtra(
                "group_buy_id", groupBuy.id
            )
        })
    }
}
