/*
 * Carries a receive status and a list of coupons across Android Parcels. writeToParcel emits the
 * status, the list size, then each coupon's own fields, and CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CouponListEntity(
    var receiveStatus: Int = 0,
    val list: MutableList<CouponEntity> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(receiveStatus)
        // List size first, then every entry written directly
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponListEntity> {
        override fun createFromParcel(parcel: Parcel): CouponListEntity {
            val receiveStatus = parcel.readInt()
            val size = parcel.readInt()
            // The list is presized from the count read from the parcel. A count of zero gives an
            // empty list, and the loop does not run.
            val list = ArrayList<CouponEntity>(size)
            for (i in 0 until size) {
                list.add(CouponEntity.CREATOR.createFromParcel(parcel))
            }
            return CouponListEntity(receiveStatus, list)
        }

        override fun newArray(size: Int): Array<CouponListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
