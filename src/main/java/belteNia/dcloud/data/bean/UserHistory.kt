/*
 * Makes a history entry Parcelable: four nullable strings followed by two ints, in declaration
 * order. It reuses the same order when reading the entry back.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserHistory(
    val createTime: String? = "",
    val id: String? = "",
    val nickName: String? = "",
    val picture: String? = "",
    val goodsNum: Int = 0,
    val userId: Int = 0


) : Parcelable {

    override fun describeContents() = 0

    /**
     * Order is strings first, then goodsNum and userId. The constructor call in CREATOR reads in
     * exactly this order, so changing either side alone misreads the following fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        writeString(id)
        writeString(nickName)
        writeString(picture)
        writeInt(goodsNum)
        writeInt(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHistory> = object : Parcelable.Creator<UserHistory> {
            override fun createFromParcel(source: Parcel): UserHistory = UserHistory(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<UserHistory?> = arrayOfNulls(size)
        }
    }
}
