/*
 * Carries four string header fields and parcels them by hand as four strings in declaration order.
 * writeToParcel and the Parcel constructor read and write the fields by position, so both must
 * keep the same order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CaptainOrderListHeadEntity(
    val promotionName : String = "",
    val address : String = "",
    val pickName : String = "",
    val noDeliveryCount : String = ""
):Parcelable{
    /**
     * Each read is asserted non-null with !!, so a parcel holding a null string at any of these
     * positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(promotionName)
            writeString(address)
            writeString(pickName)
            writeString(noDeliveryCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptainOrderListHeadEntity> {
        override fun createFromParcel(parcel: Parcel): CaptainOrderListHeadEntity {
            return CaptainOrderListHeadEntity(parcel)
        }

        override fun newArray(size: Int): Array<CaptainOrderListHeadEntity?> {
            return arrayOfNulls(size)
        }
    }
}
