/*
 * Sends taps on a group-buy list to a detail screen, and closes an open-group screen when it
 * returns a set result code. Each callback casts the owner to a different type, so only the
 * callback that matches the owner can run without a ClassCastException.
 */
package app.groupbuy.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.open_group.OpenGroupActivity
import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg

class GroupBuyClickHandler(private val owner: Any) : OnItemClickListener, ActivityResultCallback<ActivityResult> {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val frg = owner as GroupBuyTabFrg
        // The view type is read at position plus one when adapter.hasHeaderLayout() is true, but data uses the
        // raw position. Only type-17 rows react.
        if (adapter.getItemViewType((if (adapter.hasHeaderLayout()) 1 else 0) + position) == 17) {
            val data = adapter.data[position]
            if (data is GroupBuyEntity) {
                // Goods type 1 opens OpenGroupActivity and type 2 opens GroupBuyActivity, each
                // with the entity id under its own extra key. Any other type does nothing.
                if (data.pintuanGoodsType == 1) {
                    val intent = Intent(frg.requireContext(), OpenGroupActivity::class.java)
                    intent.putExtra("open_group_id", data.id)
                    frg.startActivity(intent)
                } else if (data.pintuanGoodsType == 2) {
                    val intent = Intent(frg.requireContext(), GroupBuyActivity::class.java)
                    intent.putExtra("group_buy_id", data.id)
                    frg.startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = owner as OpenGroupActivity
        // Only result code 1020 finishes the owner activity; other codes leave it open.
        if (result.resultCode == 1020) {
            activity.finish()
        }
    }
}
