/*
 * Groups community entries under one first-letter city name and tells a multi-type RecyclerView
 * adapter which layout to use.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class CityLetterEntity(
    var firstLetterCityName: String = "",         // 首字母所在的城市名称
    var villageList: MutableList<CityCommunityDetailEntity>? = ArrayList(), // 小区的列表
    var itemStyle: Int = 0 // RV 多布局结构
) : Parcelable, MultiItemEntity {

    // 实现 MultiItemEntity 接口
    // 返回当前项的布局类型
    override val itemType: Int
        get() = itemStyle
}
