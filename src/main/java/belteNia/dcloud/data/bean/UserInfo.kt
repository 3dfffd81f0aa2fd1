package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息, cached as JSON under "user_info".
 */
@Parcelize
data class UserInfo(
    val uid: Long = 0,
    var nickName: String = "",
    var picture: String? = "",
    val phone: String? = "",
    var sex: String? = "",          //"0" 与其他值对应两种性别
    var birth: Long = 0,
    var villageId: Long = 0,
    var villageName: String? = "",
    val cityName: String? = "",
    val groupLinks: String? = "",
    val headUser: HeadUser? = null,
    val imStatus: Int = 0,          //1 时登录 IM
    var txCloudUserSig: String? = "",
    val realNameAuthenticationStatus: Int = 0,
    val jiguangPushNumber: Int = 0, //极光未读消息数
) : Parcelable
