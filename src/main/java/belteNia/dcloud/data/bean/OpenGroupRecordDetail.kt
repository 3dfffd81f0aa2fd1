/*
 * Carries a record's coupon, promotion, status and count fields between Android components by
 * flattening them into a Parcel and rebuilding them from it. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle all eighteen fields in the same sequence
 * and with matching types. The CREATOR companion sends platform reconstruction to that
 * constructor.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class OpenGroupRecordDetail(
    val browseNum: Int,
    val id: String,
    val couponRules: String,
    val couponTitle: String,
    val couponValue: String,
    val createTime: String,
    val discountPrice: String,
    val endDate: String,
    val headRewardStatus: Int,
    val img: String,
    val pickType: Int,
    val pinTuanStatus: Int,
    val pintuanRule: String,
    val promotionName: String,
    var promotionStatus: String,
    val requiredNum: Int,
    val totalNum: Int,
    var totalTime: Long,
) :Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a string slot
     * holds null, so every string must have been written as non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),

        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(browseNum)
        dest.writeString(id)
        dest.writeString(couponRules)
        dest.writeString(couponTitle)
        dest.writeString(couponValue)
        dest.writeString(createTime)
        dest.writeString(discountPrice)
        dest.writeString(endDate)
        dest.writeInt(headRewardStatus)
        dest.writeString(img)
        dest.writeInt(pickType)
        dest.writeInt(pinTuanStatus)
        dest.writeString(pintuanRule)
        dest.writeString(promotionName)
        // promotionStatus, like totalTime below, is a var, so the value written is whatever the
        // field holds when writing happens.
        dest.writeString(promotionStatus)
        dest.writeInt(requiredNum)
        dest.writeInt(totalNum)
        dest.writeLong(totalTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<OpenGroupRecordDetail> {
        override fun createFromParcel(source: Parcel): OpenGroupRecordDetail {
            return OpenGroupRecordDetail(source)
        }

        override fun newArray(size: Int): Array<OpenGroupRecordDetail?> {
            return arrayOfNulls(size)
        }
    }
}
