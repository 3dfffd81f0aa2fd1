/*
 * Carries one channel entry (id, title, sort, image, remarks) and flattens it into an Android
 * Parcel so it can travel in Intents or Bundles. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR exposes that constructor to the framework.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ShoppingChannelEntity(
    var id: String? = "",
    var title: String? = "",
    var sort: Int = 0,
    var image: String? = "",
    var remarks: String? = ""
) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel; swapping any two reads shifts every later
     * field.
     */
    constructor(source: Parcel) : this(
        source.readString(), // id: String?
        source.readString(), // title: String?
        source.readInt(), // sort: Int
        source.readString(), // image: String?
        source.readString() // remarks: String?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeInt(sort)
        writeString(image)
        writeString(remarks)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingChannelEntity> = object : Parcelable.Creator<ShoppingChannelEntity> {
            override fun createFromParcel(source: Parcel) = ShoppingChannelEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<ShoppingChannelEntity>(size)
        }
    }
}
