/*
 * Carries two optional ClockRuleInfoDetailEntity values, outClock and clock, through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle them in the same order, outClock first,
 * and each is preceded by an int presence flag.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ClockRuleInfoEntity(
    var outClock: ClockRuleInfoDetailEntity? = null,
    var clock: ClockRuleInfoDetailEntity? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClockRuleInfoEntity> {
            // A leading int flag of 0 marks a null entry
            override fun createFromParcel(source: Parcel) = ClockRuleInfoEntity(
                ClockRuleInfoDetailEntity.CREATOR.takeIf { source.readInt() != 0 }
                    ?.createFromParcel(source),
                ClockRuleInfoDetailEntity.CREATOR.takeIf { source.readInt() != 0 }
                    ?.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<ClockRuleInfoEntity>(size)
        }
    }
    override fun describeContents() = 0
    /**
     * Writes 0 alone for a missing field, or 1 followed by the nested entity's own data. For
     * example, a null outClock with a set clock gives 0, then 1, then clock's fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (outClock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            outClock!!.writeToParcel(dest, flags)
        }
        if (clock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clock!!.writeToParcel(dest, flags)
        }
    }

}
