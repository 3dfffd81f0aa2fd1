/*
 * Binds a GroupBuyEntity into the home group-buy card: title with a required-count tag, an HTML
 * line with the joined total, the reward coupon text, an action button chosen from goods type and
 * statuses, and a price whose parts get different sizes. Other node classes are ignored, and
 * without the binding attached in onViewHolderCreated convert does nothing.
 */
package app.community.item

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.jetpackmvvm.base.BaseApp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.type.GroupBuyStatus
import belteNia.dcloud.databinding.ItemGroupBuyHomeBinding
import ui.adapter.SimpleItemProvider

/**
 *   团购
 */
class GroupBuyItemProvider : SimpleItemProvider() {
    override val itemViewType: Int = 17
    override val layoutId: Int = R.layout.item_group_buy_home
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean=item
        if (bean is GroupBuyEntity) {
            val binding = DataBindingUtil.getBinding<ItemGroupBuyHomeBinding>(helper.itemView)
            binding?.run {
                data = bean
             // The tag is requiredNum followed by 件团, so 3 gives "3件团".
             mTvTitle.setTagText(bean.promotionName, listOf("${bean.requiredNum}件团"))
                val strb="团长配送|已团 <font color=\"#FF772E\">${bean.total}</font>件"
                // FROM_HTML_MODE_COMPACT needs API 24; older versions use the one-argument form,
                // and either way the total shows in the font color.
                mTvGroupNum.text =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(strb, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(strb)
                mTvReward.text = "奖${bean.couponValue}元券"

                // Goods type 1 always shows the group label on red; otherwise an ended or closed
                // promotion decides by pinTuanStatus, a running one is handled only for type 2,
                // and any other case leaves the button unchanged.
                if(bean.pintuanGoodsType==1){
                    mButtonCompose.text = BaseApp.mContext.getString(R.string.group)
                    mButtonCompose.setBackgroundResource(R.drawable.btn_group_buy_red_r18)
                }else{
                    if(bean.promotionStatus==GroupBuyStatus.END.type||bean.promotionStatus==GroupBuyStatus.CLOSE.type){
                        if(bean.pinTuanStatus==1){
                            mButtonCompose.text = BaseApp.mContext.getString(R.string.hasJoinInGroup)
                            mButtonCompose.setBackgroundResource(R.drawable.btn_linear_red_r18)
                        }else{

                            mButtonCompose.text = BaseApp.mContext.getString(R.string.joinInGroup)
                            mButtonCompose.setBackgroundResource(R.drawable.btn_linear_red_r18)
                        }
                    }else{
                        if(bean.pintuanGoodsType==2){
                            if(bean.pinTuanStatus==0){
                                mButtonCompose.text = BaseApp.mContext.getString(R.string.gotCoupon)
                                mButtonCompose.setBackgroundResource(R.drawable.btn_normal_red_r18)
                            }else{
                                mButtonCompose.text = BaseApp.mContext.getString(R.string.hasJoinInGroup)
                                mButtonCompose.setBackgroundResource(R.drawable.btn_linear_red_r18)
                            }
                        }

                    }
                }
                val price=(bean.discountPrice)
                val formattedString = BaseApp.mContext.getString(R.string.home_group_price_Str,price)
                val spannableString = SpannableString(formattedString)
                // The first character is 11; dip true makes AbsoluteSizeSpan read sizes in
                // density-independent units.
                spannableString.setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Sizes split at the first dot anywhere in the formatted string: for six
                // characters with the dot at index 3, index 0 is 11, 1–2 are 18 and 3–5 are 13.
                if(formattedString.contains(".")){
                    spannableString.setSpan(AbsoluteSizeSpan(18, true), 1, formattedString.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(13, true), formattedString.indexOf("."), formattedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }else{
                    // Without a dot, everything after the first character is 18.
                    spannableString.setSpan(AbsoluteSizeSpan(18, true), 1, formattedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
                mTvPrice.text =spannableString


                executePendingBindings()
            }
        }
    }
    /**
     * Attaches the binding once per view holder so getBinding in convert finds it.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }






}
