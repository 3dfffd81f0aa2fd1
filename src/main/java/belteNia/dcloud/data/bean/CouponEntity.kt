/*
 * Holds one coupon record as mutable fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the 27 fields into a Parcel in constructor order, and the
 * CREATOR companion rebuilds an instance by reading them back by position in that same order.
 * Nothing tags the values, so both lists must change together whenever a field is added, removed
 * or reordered.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the class can be built with no arguments. The nullable strings
 * let a null read from a Parcel go straight into the constructor.
 */
data class CouponEntity(
    var beginDate: String?="",//	开始时间
    var consumeThreshold: Double = 0.0,
    var couponLimitNum: Int = 0,
    var couponName: String?="",
    var couponDescription: String?="",
    var couponType: Int = 0,
    var createTime: String? = "",
    var delFlag: Int = 0,
    var description: String? = "",
    var endDate: String? = "",//	结束时间
    var getType: Int = 0,
    var id: String? = "",
    var price: Double = 0.0,
    var promotionName: String? = "",
    var promotionStatus: String? = "",
    var publishNum: Int = 0,
    var rangeDayType: String? = "",//	日期类型
    var receivedNum: Int = 0,
    var scopeType: Int = 0,
    var receiveStatus: Int = 0,//	是否领取
    var storeId: String? = "",
    var storeName: String? = "",
    var updateTime: String? = "",
    var useStatus: Int = 0,//	是否使用
    var usedNum: Int = 0,
    var memberCouponStatus: String? = "",
    var couponId: String? = ""
) : Parcelable {

    /**
     * Strings, Doubles and Ints take different space in the Parcel, so swapping any two writes
     * here shifts every later read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeDouble(consumeThreshold)
        parcel.writeInt(couponLimitNum)
        parcel.writeString(couponName)
        parcel.writeString(couponDescription)
        parcel.writeInt(couponType)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeInt(getType)
        parcel.writeString(id)
        parcel.writeDouble(price)
        parcel.writeString(promotionName)
        parcel.writeString(promotionStatus)
        parcel.writeInt(publishNum)
        parcel.writeString(rangeDayType)
        parcel.writeInt(receivedNum)
        parcel.writeInt(scopeType)
        parcel.writeInt(receiveStatus)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(updateTime)
        parcel.writeInt(useStatus)
        parcel.writeInt(usedNum)
        parcel.writeString(memberCouponStatus)
        parcel.writeString(couponId)
    }

    /**
     * Returning zero declares that none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CouponEntity> {
        override fun createFromParcel(parcel: Parcel): CouponEntity {
            // The arguments are positional, so the 27 reads must match writeToParcel one for one;
            // for example, the second read is consumeThreshold as a Double.
            return CouponEntity(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Each slot starts as null until a caller fills it.
         */
        override fun newArray(size: Int): Array<CouponEntity?> {
            return arrayOfNulls(size)
        }
    }
}
