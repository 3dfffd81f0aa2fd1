/*
 * Carries a list of RefundReasonEntity through a Parcel: the element count, then each reason via
 * its own writeToParcel; CREATOR reads the count and rebuilds that many reasons in order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RefundReasonEntityList(
    var list: MutableList<RefundReasonEntity> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count bounds the read loop, so an empty list writes 0 and reads back empty.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundReasonEntityList> = object : Parcelable.Creator<RefundReasonEntityList> {
            override fun createFromParcel(parcel: Parcel): RefundReasonEntityList {
                var list: MutableList<RefundReasonEntity> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Reads one reason's flag, id and name from the current parcel position.
                    list.add(RefundReasonEntity.CREATOR.createFromParcel(parcel))
                }
                return RefundReasonEntityList(list)
            }

            override fun newArray(size: Int): Array<RefundReasonEntityList?> = arrayOfNulls(size)

        }

    }
}
