/*
 * A shopping-channel product, made parcelable by Parcelize and usable as a BaseNode in node
 * adapters. promotionStatus, surplusTime and totalTime are vars, so they can change in place.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize

/**
 * 购物频道商品. promotionStatus 0：等待开始，1：进行中，2：已结束; surplusTime and totalTime are
 * counted down in place by the channel's timer.
 */
@Parcelize
data class GroupByDetailData(
    val id: String? = "",
    val goodsName: String? = "",
    val thumbnail: String? = "",
    val price: Double = 0.0,
    val discountPrice: Double? = null,
    val promotionPrice: String = "",
    val buyCount: Int = 0,
    val quantity: Int = 0,
    val isPintuan: Int = 0,
    val seckillStatus: Int = 0,
    var promotionStatus: Int = 0,
    var surplusTime: Long? = null,
    var totalTime: Long? = null,
) : BaseNode(), Parcelable {
    /**
     * Returning null makes each product a leaf node with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
