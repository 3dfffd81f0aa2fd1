/*
 * Holds a nullable list of GroupByDetailData and parcels it with an explicit null flag.
 * writeToParcel writes 0 for a null list, or 1, the size and then each item. The constructor
 * mirrors this, so a null list comes back as null rather than empty.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ShoppingData(
    var list: MutableList<GroupByDetailData> ? = mutableListOf()
 ) : Parcelable {
    constructor(source: Parcel) : this(
        // list: null marker, then size followed by each entry
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<GroupByDetailData>(size).apply {
                repeat(size) { add(parcelableCreator<GroupByDetailData>().createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val items = list
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingData> = object : Parcelable.Creator<ShoppingData> {
            override fun createFromParcel(source: Parcel) = ShoppingData(source)

            override fun newArray(size: Int) = arrayOfNulls<ShoppingData>(size)
        }
    }
}
