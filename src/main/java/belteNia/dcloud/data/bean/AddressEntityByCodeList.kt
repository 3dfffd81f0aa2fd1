/*
 * Bundles AddressEntity values into one Parcelable list, empty by default.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntityByCodeList(val list: MutableList<AddressEntity> = mutableListOf<AddressEntity>()) : Parcelable
