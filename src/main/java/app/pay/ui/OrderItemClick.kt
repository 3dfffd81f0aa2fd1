/*
 * A click handler that toggles a shared Boolean state, then opens the goods detail screen for
 * order type 0 or the group-buy screen for any other type. It starts that screen from the top
 * activity in ActivityStack.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.activities.ActivityStack
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.GroupBuyActivity

class OrderItemClick(
    private val state: MutableState<Boolean>,
    private val entity: OrderItemEntity,
    private val context: Context,
    private val item: OrderItem
) : () -> Unit {
    override operator fun invoke() {
        state.value = !state.value
        val intent: Intent
        if (entity.orderType == 0) {
            intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("goods_id", item.goodsId)
        } else {
            intent = Intent(context, GroupBuyActivity::class.java)
            intent.putExtra("group_buy_id", entity.promotionVO?.promotionId)
        }
        // If ActivityStack has no top activity, nothing is started, but the state has already been
        // toggled.
        ActivityStack.getTopActivity()?.startActivity(intent)
    }
}
