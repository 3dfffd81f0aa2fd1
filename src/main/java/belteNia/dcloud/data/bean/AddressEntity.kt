/*
 * A parcelable tree node with an id, code and name; nested children of the same type form the
 * hierarchy, and a leaf has an empty list.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(
    var id: Long = 0,
    var code: String? = "",
    var name: String? = "",
    var children: MutableList<AddressEntity> = mutableListOf(),

    ) : Parcelable
