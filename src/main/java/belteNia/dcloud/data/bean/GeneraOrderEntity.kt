/*
 * Carries an order number, pay type, zero-amount flag and a generic form value through a Parcel.
 * The four fields are read back in the same order they are written, with form first.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @Description
 * [form] 对应的代码框架的表单key
 * [zeroStatus] 是否零元单
 * [payType] 支付方式
 */
@Keep
data class GeneraOrderEntity<T>(val form: T? = null, val orderSn: String, val payType : Int, val zeroStatus : Int = 0) : Parcelable {
    /**
     * T is erased, so the cast is unchecked and form comes back as whatever type writeValue
     * stored. orderSn is non-null, so for parcels from writeToParcel the !! holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(GeneraOrderEntity::class.java.classLoader) as? T,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(form)
        parcel.writeString(orderSn)
        parcel.writeInt(payType)
        parcel.writeInt(zeroStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The type argument cannot be recovered from the parcel, so the creator always builds
     * GeneraOrderEntity<Any?>.
     */
    companion object CREATOR : Parcelable.Creator<GeneraOrderEntity<*>> {
        override fun createFromParcel(parcel: Parcel): GeneraOrderEntity<*> {
            return GeneraOrderEntity<Any?>(parcel)
        }

        override fun newArray(size: Int): Array<GeneraOrderEntity<*>?> {
            return arrayOfNulls(size)
        }
    }
}
