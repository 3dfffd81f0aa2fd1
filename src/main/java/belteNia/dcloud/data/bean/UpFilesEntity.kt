/*
 * Wraps a list of strings, empty by default, in a Parcelable.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code.
 */
@Parcelize
data class UpFilesEntity(
        var list: List<String> = mutableListOf()
): Parcelable
