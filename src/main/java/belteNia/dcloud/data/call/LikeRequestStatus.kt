/*
 * Packs the result of a like request (status, community id, success, page hash code and like
 * count) into a Parcel and reads it back, writing and reading the fields in one fixed order.
 */
package belteNia.dcloud.data.call

import android.os.Parcel
import android.os.Parcelable

data class LikeRequestStatus (
    var likeStatus: Int = -1,
    var communityId: Long = 0L,
    var success: Boolean = true,
    var pageHashCode: Int = 0,
    var likeNum: Int = 0
): Parcelable {
    /**
     * The order here must match the read order in createFromParcel, because a Parcel stores values
     * without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likeStatus)
        parcel.writeLong(communityId)
        // Booleans go as ints: true becomes 1 and false becomes 0.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(pageHashCode)
        parcel.writeInt(likeNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeRequestStatus> {
        override fun createFromParcel(parcel: Parcel): LikeRequestStatus {
            // Any nonzero int read back counts as success.
            return LikeRequestStatus(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LikeRequestStatus?> {
            return arrayOfNulls(size)
        }
    }
}
