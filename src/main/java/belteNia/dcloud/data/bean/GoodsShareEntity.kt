/*
 * Holds the name, image, minimum price, jump target and shelf status of a goods item to share.
 * These are parcelled as four strings, one int and one more string, in declaration order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsShareEntity(
    val name: String,
    val img: String,
    val minPrice: String,
    val jumpId: String,
    val jumpType: Int = 1,
    var status: String = "1", //  (0 = 下架 /1 = 上架)
) : Parcelable {
    /**
     * The read order must match writeToParcel: four strings, jumpType, then status. Every string
     * field is non-null, so each !! holds for parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(minPrice)
        parcel.writeString(jumpId)
        parcel.writeInt(jumpType)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact string "1" gives 1. Any other status, including "0" or an empty string, gives
     * 0.
     */
    fun getOffShelfStatus() = if (status == "1") 1 else 0


    companion object CREATOR : Parcelable.Creator<GoodsShareEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsShareEntity {
            return GoodsShareEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoodsShareEntity?> {
            return arrayOfNulls(size)
        }
    }
}
