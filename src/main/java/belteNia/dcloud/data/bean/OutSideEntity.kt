/*
 * Wraps a list of ClockInEntity records for a Parcel: the count is written, each element writes
 * itself, and the constructor reads them back in that order through ClockInEntity.CREATOR.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class OutSideEntity(var list:List<ClockInEntity> = ArrayList()):Parcelable{
    companion object CREATOR : Parcelable.Creator<OutSideEntity> {
        override fun createFromParcel(parcel: Parcel): OutSideEntity {
            return OutSideEntity(parcel)
        }

        override fun newArray(size: Int): Array<OutSideEntity?> {
            return arrayOfNulls(size)
        }
    }

    // The list is stored as its size followed by each element
    constructor(source: Parcel) : this(
            List(source.readInt()) { ClockInEntity.CREATOR.createFromParcel(source) }
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel?, flags: Int) =dest.run {
        this!!.run {
            // A null dest fails at the !! before anything is written, and an empty list writes
            // only 0.
            writeInt(this@OutSideEntity.list.size)
            this@OutSideEntity.list.forEach { it.writeToParcel(this,flags) }
        }

    }

}
