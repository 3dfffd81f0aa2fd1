/*
 * Describes a category record made of numeric properties and optional string properties, and
 * parcels all fourteen of them by hand. writeToParcel writes them in declaration order with one
 * typed call each. The Parcel constructor reads them back by position with matching types, so the
 * two lists must change together.
 */
package belteNia.dcloud.data.bean

data class Category(
    var commissionRate: Double = 0.0,
    var delFlag: Int,
    var disableFlag: Int,
    var id: String?="",
    var image: String?="",
    var level: Int,
    var name: String?="",
    var parentId: String?="",
    var sort: Int,
    var supportChannel: Int,
    var updateId: Int,
    var updateTime: String?="",
    var villageId: String?="",
    var villageName: String?=""
) : android.os.Parcelable {
    /**
     * Nullable strings pass through readString unchanged, so a null id or name written here comes
     * back null rather than as the empty default.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here mirrors the constructor: a double, two ints, two strings, an int, two
     * strings, three ints, then three strings.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeDouble(commissionRate)
        parcel.writeInt(delFlag)
        parcel.writeInt(disableFlag)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeInt(sort)
        parcel.writeInt(supportChannel)
        parcel.writeInt(updateId)
        parcel.writeString(updateTime)
        parcel.writeString(villageId)
        parcel.writeString(villageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: android.os.Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
