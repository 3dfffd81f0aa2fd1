/*
 * Makes a refund reason parcelable by writing the flag, id and name in a fixed order that CREATOR
 * reads back in the same order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RefundReasonEntity(
    var requirePicBol: Boolean = false,
    var id: String,
    var name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, and reading treats any nonzero value as true.
        parcel.writeInt(if (requirePicBol) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundReasonEntity> = object : Parcelable.Creator<RefundReasonEntity> {
            override fun createFromParcel(parcel: Parcel): RefundReasonEntity {
                return RefundReasonEntity(
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<RefundReasonEntity?> = arrayOfNulls(size)

        }

    }

}
