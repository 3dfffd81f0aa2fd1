/*
 * Renders a HomeImEntity row by handing it to the HomeImItem composable inside the layout's
 * compose view; other node classes are left unbound.
 */
package app.community.item

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.banner.HomeImItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.HomeImEntity
import belteNia.dcloud.databinding.ItemHomeImBinding
import ui.adapter.SimpleItemProvider

class HomeImItemProvider : SimpleItemProvider() {
    override val itemViewType: Int = 20

    override val layoutId: Int = R.layout.item_home_im
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean=item
        if (bean is HomeImEntity) {
            val binding = DataBindingUtil.getBinding<ItemHomeImBinding>(helper.itemView)
            binding?.run {
                // Each bind replaces the previous composition, so a recycled row shows only the
                // current entity.
                mComposeView.setContent {
                    HomeImItem(bean)
                }
            }
        }
    }

    /**
     * Needed so getBinding in convert finds a binding; otherwise nothing is shown.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
