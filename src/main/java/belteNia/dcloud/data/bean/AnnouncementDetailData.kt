/*
 * Parcelable announcement record; all fields default (text empty, numbers zero), so no-argument
 * construction works.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementDetailData(var title: String? = "", var content: String? = "", var createTime: String? = "", var updateTime: String? = "", var id: Int = 0, var status: Int = 0, var villageId: Long = 0L) : Parcelable
