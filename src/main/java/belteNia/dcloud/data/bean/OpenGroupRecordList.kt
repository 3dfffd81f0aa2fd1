/*
 * Wraps a list of OpenGroupRecordDetail as a single Parcelable by writing a count and then each
 * record's own fields into the same Parcel.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 开团记录
 */

data class OpenGroupRecordList(
    val records:List<OpenGroupRecordDetail> = ArrayList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        // element count followed by each record
        mutableListOf<OpenGroupRecordDetail>().apply {
            // Each createFromParcel call consumes one record's fields in turn; a count of zero or
            // less leaves the list empty.
            repeat(parcel.readInt()) {
                add(OpenGroupRecordDetail.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first because the constructor reads it before it can decode any records.
        dest.writeInt(records.size)
        records.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenGroupRecordList> {
        override fun createFromParcel(source: Parcel): OpenGroupRecordList {
            return OpenGroupRecordList(source)
        }

        override fun newArray(size: Int): Array<OpenGroupRecordList?> {
            return arrayOfNulls(size)
        }
    }
}
