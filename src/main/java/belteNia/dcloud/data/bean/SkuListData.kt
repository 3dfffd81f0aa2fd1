/*
 * Pairs a quantity with a SKU identifier and parcels them as an int followed by a string, read
 * back in that same order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SkuListData(
    val num: Int,
    val skuId: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(), // num: Int
        source.readString()!! // skuId: String
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(num)
        writeString(skuId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuListData> = object : Parcelable.Creator<SkuListData> {
            override fun createFromParcel(source: Parcel) = SkuListData(source)

            override fun newArray(size: Int) = arrayOfNulls<SkuListData>(size)
        }
    }
}
