/*
 * Parcelable holder for an integer type, an integer errCode and a nullable code string, which
 * defaults to empty rather than null.
 */
package belteNia.dcloud.third.pay.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeiXin(var type: Int = 0,
                  var errCode: Int = 0,
                  var code: String? = "") :Parcelable
