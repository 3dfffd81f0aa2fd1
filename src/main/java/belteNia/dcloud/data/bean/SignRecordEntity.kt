/*
 * Pairs the end-of-shift and start-of-shift clock-in records and parcels both, each preceded by a
 * presence flag. writeToParcel and the constructor both handle endClockIn before startClockIn, so
 * that order must stay matched on both sides.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SignRecordEntity(
    /** 下班打卡信息 */
    var endClockIn: ClockInEntity? = null,
    /** 上班打卡信息 */
    var startClockIn: ClockInEntity? = null

) : Parcelable {
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else ClockInEntity.CREATOR.createFromParcel(source), // endClockIn: ClockInEntity?
        if (source.readInt() == 0) null else ClockInEntity.CREATOR.createFromParcel(source) // startClockIn: ClockInEntity?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val end = endClockIn
        if (end == null) {
            writeInt(0)
        } else {
            writeInt(1)
            end.writeToParcel(this, flags)
        }
        val start = startClockIn
        if (start == null) {
            writeInt(0)
        } else {
            writeInt(1)
            start.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignRecordEntity> = object : Parcelable.Creator<SignRecordEntity> {
            override fun createFromParcel(source: Parcel) = SignRecordEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<SignRecordEntity>(size)
        }
    }
}
