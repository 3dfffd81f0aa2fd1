/*
 * Wraps a single non-null clock date-and-time string and parcels it as that one string.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SignResultEntity(
    var clockDateAndTime: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!! // clockDateAndTime: String
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(clockDateAndTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignResultEntity> = object : Parcelable.Creator<SignResultEntity> {
            override fun createFromParcel(source: Parcel) = SignResultEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<SignResultEntity>(size)
        }
    }
}
