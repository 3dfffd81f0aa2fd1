/*
 * Bundles seven mutable string fields, each empty by default, into one Parcelable value; the
 * `package` property needs backticks because package is a Kotlin keyword.
 */
package belteNia.dcloud.third.pay.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeiXinPay(
        var nonceStr: String = "",
        var `package`: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var timestamp: String = "",
        var sign: String = "",
        var appid: String = ""
) : Parcelable
