package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import m3.b

/**
 * 首页限时秒杀 新人购实体
 */
@Parcelize
data class HomeFlashSaleAndNewPersonEntity(
    val list: List<BannerDetailData> = emptyList(),
    val goodsList: List<ProductDetailEntity> = emptyList(),
    var itemType: Int = 0
) : b(), Parcelable {
    /**
     * Every read returns null; no child list is ever built or stored.
     */
    override val childNode: MutableList<b>?
        get() = null
}
