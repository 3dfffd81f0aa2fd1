/*
 * Passes a comment-list update's type code and visibility flag through a Parcel, with the int type
 * first and the flag second.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentListUpdateEntity(var type: Int = 0, var isCurrentCommunityCanSee: Boolean = false) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentListUpdateEntity> {
            override fun createFromParcel(source: Parcel): CommentListUpdateEntity =
                CommentListUpdateEntity(source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<CommentListUpdateEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // The Boolean goes into the Parcel as an int, 1 or 0. CREATOR maps any non-zero value back
        // to true.
        dest.writeInt(if (isCurrentCommunityCanSee) 1 else 0)
    }
}
