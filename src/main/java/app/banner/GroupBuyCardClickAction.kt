/*
 * Click handler usable as a plain () -> Unit. Each call flips the shared Boolean state, then opens
 * GroupBuyActivity for this entity and passes its id as the group_buy_id extra.
 */
package app.banner

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity

class GroupBuyCardClickAction(
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val groupBuy: GroupBuyEntity
) : () -> Unit {

    override fun invoke() {
        // The flip happens before navigation, so the state still changes if startActivity throws.
        state.value = state.value.not()
        // 跳转到拼团页面
        context.startActivity(
            Intent(
                context,
                GroupBuyActivity::class.java
            ).apply {
                putExtra("group_buy_id", groupBuy.id)
            },
        )
    }
}
