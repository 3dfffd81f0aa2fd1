/*
 * Holds one community comment with its author, its reply target and an optional nested comment,
 * and copies all of it through a Parcel. The secondary constructor reads the fields in exactly the
 * order writeToParcel writes them, so adding or moving a field means changing both together. The
 * nested comment is written inline after an int flag, and the same constructor reads it back by
 * calling itself.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SubCommunityComment (
    var communityId: Int = 0,
    var content: String? = "",
    var createTime: Long = 0L,
    var headPicture: String? = "",
    var id: Long = 0L,
    var nickName: String? = "",
    var replyHeadPicture: String? = "",
    var replyId: Long = 0L,
    var replyNickName: String? = "",
    var replyUid: Long = 0L,
    var status: Int = 0,
    var subCommunityComment: SubCommunityComment? = null,
    var subCommunityCommentCount: Int = 0,
    var uid: Long = 0L,
    var updateTime: Long = 0L
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SubCommunityComment(parcel),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(communityId)
            writeString(content)
            writeLong(createTime)
            writeString(headPicture)
            writeLong(id)
            writeString(nickName)
            writeString(replyHeadPicture)
            writeLong(replyId)
            writeString(replyNickName)
            writeLong(replyUid)
            writeInt(status)
            // A 1 flag comes before the nested comment's own fields, and a 0 ends the chain; for a
            // comment with one reply, the parcel carries 1, then the reply's fields, and among
            // them a 0.
            if (subCommunityComment == null) {
                writeInt(0)
            }else{
                writeInt(1)
                // Passes the same flags down, so the nested comment's fields sit inline in this
                // parcel rather than in a separate Parcelable entry.
                subCommunityComment!!.writeToParcel(parcel, flags)
            }
            writeInt(subCommunityCommentCount)
            writeLong(uid)
            writeLong(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCommunityComment> {
        override fun createFromParcel(parcel: Parcel): SubCommunityComment {
            return SubCommunityComment(parcel)
        }

        override fun newArray(size: Int): Array<SubCommunityComment?> {
            return arrayOfNulls(size)
        }
    }

}
