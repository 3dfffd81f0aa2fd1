/*
 * Packs banner and product lists with an item type into a Parcelable BaseNode.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 首页限时秒杀 新人购实体
 */
@Parcelize
data class HomeFlashSaleAndNewPersonEntity(
    val list: List<BannerDetailData> = emptyList(),
    val goodsList: List<ProductDetailEntity> = emptyList(),
    var itemType: Int = 0
) : BaseNode(), Parcelable {
    /**
     * Null means the node has no children, so it is a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
