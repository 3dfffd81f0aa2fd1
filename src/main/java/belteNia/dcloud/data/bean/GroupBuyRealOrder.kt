package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 邻里团
 *
 */
@Parcelize
data class GroupBuyRealOrder(
        var buyTime: Long = 0,
        var picture: String? = "",
        var nickName: String? = "",
        var mobile: String? = "",
        var address: String? = "",
        var orderStatus: Int = 0,//订单状态
        var orderItemList: MutableList<OrderItemEntity> = arrayListOf()//商品列表

) : Parcelable
