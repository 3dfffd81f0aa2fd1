/*
 * Wraps a mutable list of GroupBuyEntity records and makes it Parcelable by hand. writeToParcel
 * emits the record count and then each record's own fields. The secondary constructor reads them
 * back in that same order through the creator that parcelableCreator supplies for GroupBuyEntity.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CaptainListEntity(
    val records : MutableList<GroupBuyEntity> = mutableListOf(),
):Parcelable{
    // Reads a count followed by the records, without per-item null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { parcelableCreator<GroupBuyEntity>().createFromParcel(parcel) }
    )

    /**
     * The count must come first, because the constructor sizes its list from that int before it
     * reads any record.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptainListEntity> {
        override fun createFromParcel(parcel: Parcel): CaptainListEntity {
            return CaptainListEntity(parcel)
        }

        override fun newArray(size: Int): Array<CaptainListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
