/*
 * Parcelable wrapper for a list of community records, empty by default but nullable.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityEntity(
    var records: List<CommunityDetailEntity>? = ArrayList()
) : Parcelable
