/*
 * Fills each item_auction_list row from an AuctionPriceDetailEntity: every row gets the nickname,
 * head picture and creation time, then either an up icon or a price. isLikeType is fixed for the
 * adapter's life and picks the mode. When true, rows show a short time and the up icon. When
 * false, rows show a full yyyy-MM-dd HH:mm:ss time and the price, whose first character is drawn
 * smaller.
 */
package belteNia.dcloud.adapter.page.publish

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.jetpackmvvm.base.BaseApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import date.DateFormatter
import image.ImageLoader
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.databinding.ItemAuctionListBinding

@StabilityInferred(parameters = 0)
class AuctionListAdapter(private val isLikeType: Boolean) :
    BaseQuickAdapter<AuctionPriceDetailEntity, BaseDataBindingHolder<ItemAuctionListBinding>>(R.layout.item_auction_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemAuctionListBinding>, item: AuctionPriceDetailEntity) {
        val binding = holder.dataBinding
        val auction = item
        // A row whose holder has no binding is left untouched.
        if (null != binding) {
            binding.mRlAuctionPriceItem.visibility = View.VISIBLE
            binding.mTvName.text = auction.nickName
            ImageLoader.getInstance().load(binding.mIvHead, auction.headPicture)
            binding.mTvTime.text =
                if (isLikeType) DateFormatter.formatShort(auction.createTime) else
                    DateFormatter.format(auction.createTime, "yyyy-MM-dd HH:mm:ss") + ""
            if (isLikeType) {
                binding.mIvUp.visibility = View.VISIBLE
            } else {
                binding.mTvPrice.visibility = View.VISIBLE
                // The text is the rmb_icon string followed by the price, so the span from index 0
                // to 1 sizes only the first character, at 14 dp; the rest keeps the size set by
                // the layout.
                val text = BaseApp.mContext.getString(R.string.rmb_icon) + auction.price
                val spannableString = SpannableString(text)
                // currency sign is drawn smaller than the amount
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        14,
                        true
                    ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.mTvPrice.text = spannableString
            }
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemAuctionListBinding>,
        position: Int
    ) {
        // Attaching a binding to the new item view is what lets holder.dataBinding return it in
        // convert instead of null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
