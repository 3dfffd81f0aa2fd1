/*
 * Carries a numeric type, three string fields, an order number and a pay type, all mutable, and
 * round-trips them through a Parcel in a fixed order of int, four strings, int. Its strings are
 * non-null, unlike the invite beans, so the Parcel constructor asserts each string read with !!.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class JsData(var type: Int= -1, var url:String ="",var AppUrl:String="",var data:String ="", var orderSn : String="",var payType : Int=1) : Parcelable{
    /**
     * Every string was written from a non-null property, so !! holds for parcels made by
     * writeToParcel; a parcel carrying null in any of these slots throws NullPointerException
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The properties are var, so changing one after the object is stored in a hash set or used as
     * a map key changes this value and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + url.hashCode()
        result = 31 * result + AppUrl.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + orderSn.hashCode()
        result = 31 * result + payType
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsData) return false

        if (type != other.type) return false
        if (url != other.url) return false
        if (AppUrl != other.AppUrl) return false
        if (data != other.data) return false
        if (orderSn != other.orderSn) return false
        if (payType != other.payType) return false

        return true
    }

    /**
     * The write order must match the constructor's reads: type, url, AppUrl, data, orderSn,
     * payType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(url)
        parcel.writeString(AppUrl)
        parcel.writeString(data)
        parcel.writeString(orderSn)
        parcel.writeInt(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JsData> {
        override fun createFromParcel(parcel: Parcel): JsData {
            return JsData(parcel)
        }

        override fun newArray(size: Int): Array<JsData?> {
            return arrayOfNulls(size)
        }
    }


}
