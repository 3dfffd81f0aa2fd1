package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品规格. userBuyCount is the count in the cart; the lists hold new copies (copy) when it
 * changes, so Compose sees the change.
 */
@Parcelize
data class Sku(
    val id: String? = "",
    val goodsId: String? = "",
    val skuId: String? = "",
    val skuName: String? = "",
    val skuRemarks: String? = "",
    val goodsImg: String? = "",
    val intro: String? = "",            //详情图，逗号分隔的图片地址
    val des: String? = "",              //商品描述
    val price: Double = 0.0,
    val discountPrice: Double = 0.0,
    val quantity: Int = 0,              //库存
    val limitNum: Int = 0,              //限购数量，0 不限
    val purchaseTotalNumber: Int = 0,   //已购数量
    val requiredNum: Int = 0,           //成团人数
    val num: Int = 0,                   //已团件数
    val pinTuanStatus: Int = 0,         //1 已成团
    var userBuyCount: Int = 0,
    val buyCount: Int = 0,              //已售数量
) : Parcelable
