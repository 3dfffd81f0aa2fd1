/*
 * A parcelable wrapper around a non-null BannerDetailData list, which starts out empty.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityListEntity(
    var list: MutableList<BannerDetailData> = mutableListOf(),
) : Parcelable
