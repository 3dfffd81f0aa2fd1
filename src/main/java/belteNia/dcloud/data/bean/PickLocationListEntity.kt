/*
 * Wraps a list of UserAddress entries for a Parcel: writeToParcel stores the count and lets each
 * address write itself, and the Parcel constructor rebuilds that many addresses through the
 * creator from kotlinx.parcelize's parcelableCreator.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PickLocationListEntity(var list:List<UserAddress> = ArrayList()):Parcelable{
    companion object CREATOR : Parcelable.Creator<PickLocationListEntity> {
        override fun createFromParcel(parcel: Parcel): PickLocationListEntity {
            return PickLocationListEntity(parcel)
        }

        override fun newArray(size: Int): Array<PickLocationListEntity?> {
            return arrayOfNulls(size)
        }
    }

    // The list is stored as its size followed by each element
    constructor(source: Parcel) : this(
            List(source.readInt()) { parcelableCreator<UserAddress>().createFromParcel(source) }
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel?, flags: Int) =dest.run {
        this!!.run {
            // A null dest throws at the !! before writing, and two addresses write 2 followed by
            // both entries.
            writeInt(this@PickLocationListEntity.list.size)
            this@PickLocationListEntity.list.forEach { it.writeToParcel(this,flags) }
        }

    }
}
