/*
 * Binds group-buy goods into item_shopping_goods_new rows on top of BaseAdapter. For each row it
 * hands the listener and item to the layout's data binding, then sets the countdown text, the
 * group price, the buy button's look and label, and the list and discount price texts in code. The
 * button state is chosen from seckillStatus first and promotionStatus second, with stock checked
 * wherever buying is open. executePendingBindings at the end applies the binding changes before
 * the row is drawn.
 */
package belteNia.dcloud.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.LayoutRes

import app.util.trimTrailingZeros

import com.base.jetpackmvvm.base.BaseApp

import listener.GroupBuyListener

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupByDetailData
import belteNia.dcloud.databinding.ItemShoppingGoodsNewBinding
import belteNia.dcloud.ui.fragment.shopping.GoodsDetailLauncher

class ShoppingGoodsAdapter(list: ArrayList<GroupByDetailData>, shoppingListener: GoodsDetailLauncher) : BaseAdapter<ItemShoppingGoodsNewBinding, GroupByDetailData>(list) {

    /**
     * Same list object that was passed to the base adapter, exposed read-only.
     */
    val list: List<GroupByDetailData> = list
    /**
     * The launcher is stored as a GroupBuyListener, so GoodsDetailLauncher has to be a subtype of
     * it for this to compile.
     */
    val listener: GroupBuyListener = shoppingListener

    @LayoutRes
    override fun getLayoutId() = R.layout.item_shopping_goods_new

    override fun bindItem(binding: ItemShoppingGoodsNewBinding, item: GroupByDetailData) {
        binding.listener = listener
        binding.data = item

        // Any status other than 0 or 1 marks the promotion as over; e.g. status 2 replaces the
        // countdown text.
        if (item.promotionStatus != 0 && item.promotionStatus != 1) {
            binding.mTvCountdownTime.setText(BaseApp.mContext.getString(R.string.promotion_countdown_over))
        }


        if (item.isPintuan == 1) {
            binding.mTvPinTuanPrice.text = "\u00A5${trimTrailingZeros(item.promotionPrice)}"
        }
        when {
            // A seckillStatus of 0 takes precedence over every promotionStatus; with a quantity of
            // 0 or below, the red buy button becomes a gray sold-out one.
            item.seckillStatus == 0 -> {
                binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_red)
                binding.mTvRushGo.setText(R.string.rush_buy)
                if (item.quantity <= 0) {
                    binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_gray)
                    binding.mTvRushGo.setText(R.string.sold_out)
                }
            }
            item.promotionStatus == 0 -> {
                binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_upcoming)
                binding.mTvRushGo.setText(R.string.promotion_not_started)
            }
            // Same as the seckill branch: open for buying unless the quantity is 0 or below.
            item.promotionStatus == 1 -> {
                binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_red)
                binding.mTvRushGo.setText(R.string.rush_buy)
                if (item.quantity <= 0) {
                    binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_gray)
                    binding.mTvRushGo.setText(R.string.sold_out)
                }
            }
            item.promotionStatus == 2 -> {
                binding.mTvRushGo.setBackgroundResource(R.drawable.rush_buy_bg_gray)
                binding.mTvRushGo.setText(R.string.promotion_ended)
            }
        }
        var string = BaseApp.mContext.getString(R.string.price_format, item.price)
        // Drops a zero decimal from the formatted price; e.g. text ending in 12.0 becomes 12.
        if (string.endsWith(".0")) {
            string = string.replace(".0", "")
        }
        // A .00 ending is dropped the same way; e.g. 12.00 becomes 12.
        val text = if (string.endsWith(".00")) string.replace(".00", "") else string
        binding.mTvPrice.text = text
        // A positive discount price turns the list price into a struck-through old price and shows
        // the discount price beside it.
        if (item.discountPrice != null && item.discountPrice!! > 0) {
            binding.mTvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            var content = BaseApp.mContext.getString(R.string.price_format, item.discountPrice)
            if (content.endsWith(".0")) {
                content = content.replace(".0", "")
            }
            if (content.endsWith(".00")) {
                content = content.replace(".00", "")
            }
            val span = SpannableString(content)
            // The first character is drawn at 11dp.
            span.setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (content.contains(".")) {
                // With a decimal point, e.g. content 12.50 (point at index 2, length 5), index 1
                // to 2 is drawn at 18dp and the point plus decimals, index 2 to 5, at 13dp.
                span.setSpan(AbsoluteSizeSpan(18, true), 1, content.lastIndexOf(".", content.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(13, true), content.lastIndexOf(".", content.length), content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Without a point, everything after the first character is drawn at 18dp.
                span.setSpan(AbsoluteSizeSpan(18, true), 1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.mTvDiscountPrice.text = span
        } else {
            // Clears only the strike-through bit, so a recycled row that showed a discount no
            // longer strikes out its price.
            binding.mTvPrice.paint.flags = binding.mTvPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.mTvDiscountPrice.text = ""
        }
        binding.executePendingBindings()
    }
}
