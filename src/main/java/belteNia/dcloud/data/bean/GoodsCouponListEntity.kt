/*
 * Wraps a list of CouponEntity for passing through a Parcel. The list is written as a count
 * followed by each coupon's own parcel data.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsCouponListEntity(
    val list: MutableList<CouponEntity> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CouponEntity>(size).apply {
                // The count read first presizes the ArrayList. Each coupon's read must match
                // CouponEntity.writeToParcel. For example, three coupons write 3, then three
                // coupon records.
                repeat(size) { add(CouponEntity.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * No null flag is written because the list is never null. An empty list writes only a single
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (entity in list) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsCouponListEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsCouponListEntity {
            return GoodsCouponListEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoodsCouponListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
