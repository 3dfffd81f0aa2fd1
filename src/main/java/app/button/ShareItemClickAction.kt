/*
 * A click handler for a shared goods item. It toggles the expanded state, then starts an activity
 * chosen by the item's jump type, passing jumpId under the extra key that the target page reads.
 */
package app.button

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.GroupBuyActivity

class ShareItemClickAction(
    val expanded: MutableState<Boolean>,
    val goods: GoodsShareEntity,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        // The value is inverted rather than cleared, so the result depends on whatever state it
        // held before the click.
        expanded.value = !expanded.value
        // Jump type 1 opens the goods detail page, anything else the group buy page.
        if (goods.jumpType == 1) {
            val intent = Intent(
                context,
                GoodsDetailActivity::class.java
            )
            intent.putExtra("goods_id", goods.jumpId)
            context.startActivity(intent)
        } else {
            val intent = Intent(
                context,
                GroupBuyActivity::class.java
            )
            intent.putExtra("group_buy_id", goods.jumpId)
            context.startActivity(intent)
        }
    }
}
