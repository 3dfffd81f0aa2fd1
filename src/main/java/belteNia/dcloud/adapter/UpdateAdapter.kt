/*
 * Shows each string of a list as one row of update text. Each row's view gets a data binding when
 * its holder is created, and convert then writes the string into the row's text view.
 */
package belteNia.dcloud.adapter

import androidx.databinding.DataBindingUtil
import com.base.jetpackmvvm.widget.FontTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import belteNia.dcloud.R
import belteNia.dcloud.databinding.ItemUpdateContentBinding

class UpdateAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemUpdateContentBinding>>(R.layout.item_update_content) {

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemUpdateContentBinding>, viewType: Int) {
        // convert writes text only when holder.dataBinding is non-null, so this bind is what lets
        // rows get their text.
        DataBindingUtil.bind<ItemUpdateContentBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemUpdateContentBinding>, item: String) {
        val binding: ItemUpdateContentBinding? = holder.dataBinding
        binding?.also {
            holder.getView<FontTextView>(R.id.ftv_update_content).text = item
        }
    }
}
