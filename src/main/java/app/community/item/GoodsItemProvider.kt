/*
 * Binds a CommunityDetailEntity into the home goods card: an image whose height follows screen
 * width and post type, a Compose price, a rounded cover, a type icon inline before the title, and
 * the like icon. Other node classes are ignored. Both convert overloads fetch an existing binding
 * and do nothing without one, so onViewHolderCreated must bind the view first. The payload
 * overload updates only the counters named by string payloads.
 */
package app.community.item

import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.goods.ui.priceText
import app.im.ImageLoaderHelper
import app.util.trimTrailingZeros
import com.base.jetpackmvvm.base.BaseApp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.DrawableUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.ItemHomeGoodsBinding
import theme.AppColors
import ui.adapter.SimpleItemProvider

class GoodsItemProvider : SimpleItemProvider() {
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_home_goods
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item
        if (bean is CommunityDetailEntity) {
            val binding = DataBindingUtil.getBinding<ItemHomeGoodsBinding>(helper.itemView)
            binding?.run {
                data = bean
                // The first character is the slot the type icon's ImageSpan covers (range 0 to 1);
                // the space separates the icon from the title.
                val icon = "g "
                val spannableString = SpannableString(icon)

                var bitmap = DrawableUtils.getDrawable(R.mipmap.icon_community)
                // Common and GoodsShare posts get the taller image: on a 1080-pixel-wide screen,
                // 1080 × 0.464 × 1.0574713 ≈ 529.9, which toInt truncates to 529.
                if (bean.type== PublishType.Common.type||bean.type==PublishType.GoodsShare.type){
                    val layoutParams=mIvPic.layoutParams
                    layoutParams.height=(Resources.getSystem().displayMetrics.run {
                        widthPixels * 0.464f * 1.0574713f
                    }.toInt())
                    mIvPic.layoutParams = layoutParams

                }else{
                    // Every other type gets the shorter image: 1080 × 0.464 × 0.7413793 ≈ 371.5,
                    // so 371.
                    val layoutParams=mIvPic.layoutParams
                    layoutParams.height=(Resources.getSystem().displayMetrics.run {
                        widthPixels * 0.464f * 0.7413793f
                    }.toInt())
                    mIvPic.layoutParams = layoutParams
                }

                //$15000.00 18、小数位13
                bean.price?.takeIf { it.isNotBlank() }?.let {
                    // A null or blank price reaches the elvis branch, which sets empty content so
                    // a recycled card drops the previous price.
                    mTvPriceCompose.setContent {
                        priceText(
                            it.trimTrailingZeros(),
                            11.sp,
                            13.sp,
                            18.sp,
                            AppColors.priceColor
                        )
                    }

                } ?: mTvPriceCompose.setContent { }




                // Loads the first picture with corners rounded by dp_5 in pixels and
                // default_banner as placeholder; an empty list passes an empty string.
                ImageLoaderHelper.loadRoundedImageWithPlaceholder(mIvPic, bean.pictureList.run {
                    return@run if (this.isNotEmpty()) {
                        this[0]
                    } else {
                        ""
                    }
                }, BaseApp.mContext.resources.getDimensionPixelSize(R.dimen.dp_5), R.mipmap.default_banner)





                // The first matching PublishType code picks the icon; no match keeps the community
                // icon loaded above.
                bitmap = when {
                    bean.type == PublishType.GoodsShare.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_good_share)
                    }

                    bean.type == PublishType.Common.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_community)
                    }

                    bean.type == PublishType.SecondHand.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_used)
                    }

                    bean.type == PublishType.Interactive.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_interactive)
                    }

                    bean.type == PublishType.Activity.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_activi)
                    }

                    bean.type == PublishType.Auction.type -> {
                        DrawableUtils.getDrawable(R.mipmap.icon_auction)
                    }
                    else -> bitmap
                }
                // Only statuses 0 and 1 set the like icon here; other values leave the drawable as
                // it was.
                when(bean.likeStatus){
                    0-> mTvUp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up, 0, 0, 0)
                    1-> mTvUp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_select, 0, 0, 0)
                }





                // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic
                // size or the icon would not show.
                if(bitmap!=null){
                    bitmap.setBounds(0, 0, bitmap.intrinsicWidth, bitmap.intrinsicHeight)
                }
                bitmap?.let {
                    // ALIGN_CENTER exists from API 29; older versions use the default bottom
                    // alignment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        spannableString.setSpan(ImageSpan(it, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableString.setSpan(ImageSpan(it), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // Clearing before appending the icon span and the title, else content, else
                // nothing, rebuilds rather than extends a recycled title.
                mTvTitle.text = ""
                mTvTitle.append(spannableString)
                mTvTitle.append(bean.title ?: bean.content ?: "")
                // Applies data = bean now rather than on the next frame, so a reused row shows no
                // stale values.
                executePendingBindings()
            }
        }
    }


    /**
     * Partial refresh: each String payload names one counter to update; unknown strings and
     * non-String payloads are skipped, and nothing else on the card changes.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        val bean=item
        if (bean is CommunityDetailEntity) {
            val binding = DataBindingUtil.getBinding<ItemHomeGoodsBinding>(helper.itemView)
            if(binding!=null){
                payloads.forEach {
                    if(it is String){
                        when(it){
                            "type_like"->{
                                binding.mTvUp.text = bean.likeNum.toString()
                                // Status 0 gives the plain icon in gray, 1 the selected icon in
                                // red; the count is set either way.
                                when(bean.likeStatus){
                                    0->{ binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up, 0, 0, 0)
                                        binding.mTvUp.setTextColor(
                                            ContextCompat.getColor(BaseApp.mContext, R.color.color_app_gray)) }
                                    1-> {binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_select, 0, 0, 0)
                                        binding.mTvUp.setTextColor(
                                            ContextCompat.getColor(BaseApp.mContext, R.color.app_red)) }
                                }

                            }
                            "type_comment"->{
                                binding.mTvComment.text = bean.commentNum.toString()
                            }
                            "type_share"->{
                                binding.mTvShare.text = bean.shareNum.toString()
                            }
                        }
                    }
                }

            }
        }
    }
    /**
     * Attaches the data binding to the inflated row once, so the getBinding calls in both convert
     * overloads find it.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }



}
