/*
 * Row adapter that shows only the head picture of each AuctionPriceDetailEntity in an item_up_head
 * row, and skips rows whose holder has no binding.
 */
package belteNia.dcloud.adapter.page.publish

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import image.ImageLoader
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.databinding.ItemUpHeadBinding

@StabilityInferred(parameters = 0)
class UpHeadIconAdapter :
    BaseQuickAdapter<AuctionPriceDetailEntity, BaseDataBindingHolder<ItemUpHeadBinding>>(R.layout.item_up_head) {
    override fun convert(holder: BaseDataBindingHolder<ItemUpHeadBinding>, item: AuctionPriceDetailEntity) {
        val binding = holder.dataBinding
        val auction = item
        if (null != binding) {
            // The entity's nickname, price and time are not read here.
            ImageLoader.getInstance().load(binding.mIvHead, auction.headPicture)
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemUpHeadBinding>,
        position: Int
    ) {
        // Binding the item view when the holder is created is what gives convert a non-null
        // holder.dataBinding; without it no picture loads.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
