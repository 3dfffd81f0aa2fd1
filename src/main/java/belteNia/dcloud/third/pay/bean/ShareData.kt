/*
 * Holds a type and an id as Parcelable strings, both empty by default.
 */
package belteNia.dcloud.third.pay.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareData(var type: String = "",
                     var id: String = ""):Parcelable
