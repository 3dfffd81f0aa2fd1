/*
 * Carries the single Int jiguangPushNumber and parcels it as one Int.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PushReadEntity(
    val jiguangPushNumber: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jiguangPushNumber)
    }

    class Creator : Parcelable.Creator<PushReadEntity> {
        override fun createFromParcel(parcel: Parcel): PushReadEntity {
            // Reads back the one Int that writeToParcel wrote, which defaults to 0.
            return PushReadEntity(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PushReadEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushReadEntity> = Creator()
    }
}
