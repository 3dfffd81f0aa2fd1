/*
 * Holds one group-buy promotion's data as a record that can travel between Android components as a
 * Parcelable and sit in the adapter library's node tree. Parcelize generates the parcel code from
 * the constructor properties, so every one of them, nested lists included, is written and read
 * back; only itemType can change after construction.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Every parameter has a default, so callers may omit any field; strings default to empty but stay
 * nullable, so readers must still handle null, and pinTuanStatus defaults to -1 rather than 0.
 */
@Parcelize
data class GroupBuyEntity(
    val browseNum: Int = 0,
    val couponList: List<CouponEntity> = arrayListOf(),
    val id: String? = "",
    val img: String? = "",
    val backImg: String? = "",//背景图
    val nickName: String? = "",
    val picture: String? = "",
    val pinTuanStatus: Int = -1,
    val pintuanRule: String? = "",
    val promotionGoodsVOList: List<Sku> = arrayListOf(),
    val promotionName: String? = "",
    val promotionStatus: String? = "",
    val requiredNum: Int = 0,
    val shareUrl: String? = "",
    val total: Int = 0,
    val surplusTime: Long = 0,
    val totalTime: Long = 0,
    val userHistoryList: List<UserHistory> = arrayListOf(),
    val userId: Int = 0,
    val discountPrice: String? = "",
    val buyList: List<UserHistory> = emptyList(),
    val groupName: String? = "",//团购名称
    val shareTitle: String? = "",//活动名称
    val groupId: String? = "",//拼团ID 团购ID
    val skuStatus: Int = 0,//0=在售，1=已下架，2=已经删除
    val pickType: Int = 0,//自提信息（0 无 1有 pickAddress 自提点地址不为空）
    val pintuanGoodsType: Int = 0,//拼团商品类型(1-一般拼团, 2-新品拼团,3-老带新拼团)
    val openGroupRules: String? = "",//开团规则
    val headServiceIssues: String? = "",
    val couponRules: String? = "",
    val couponTitle: String? = "",
    val oldPintuanId: String? = "",//老带新老用户拼团id
    val pickAddress: String? = "",//自提点数据
    val deliveryTimeDescribe: String? = "",//配送时间描述
    val createId: String? = "",//团购创建人ID
    val openGroupNumber: String? = "",//团购开团人数
    val couponValue: String? = "",//优惠券优惠金额
    val fastGroupStatus: Int = 0,//拼团已被拼
    var itemType: Int = 17,
    val shareImg1: String? = "",
    val shareImg2: String? = "",
    val createTime: String? = "",//开团时间
    val minSkuPriceStr: String? = "",//最小规格价格
    val totalOrderAmount: String? = "", //订单总额
    val totalOrdersNumber: String? = "",   //订单总数
    val totalPeopleNumber: String? = "", //参与人数
    val skuImgList: List<String> = arrayListOf()
): BaseNode(),
    Parcelable {
    // Returning null marks this entity as a leaf with no child nodes for the adapter to expand.
    override val childNode: MutableList<BaseNode>?
        get() = null
}
