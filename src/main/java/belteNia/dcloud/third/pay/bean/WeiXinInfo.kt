/*
 * Immutable record that is not Parcelable; openid and headimgurl may be null, while nickname and
 * age default to empty and zero.
 */
package belteNia.dcloud.third.pay.bean

data class WeiXinInfo(val openid: String ?= null,
               val headimgurl: String ? = null,
               val nickname: String = "",
               val age : Int = 0)
