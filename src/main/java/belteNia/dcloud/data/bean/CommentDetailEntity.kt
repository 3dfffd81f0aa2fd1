/*
 * Holds one community comment or reply, used as a leaf node in a BaseNode tree and passed through
 * a Parcel. writeToParcel emits the sixteen constructor values in declaration order, and CREATOR
 * reads them back in that same sequence. Adding, removing or reordering a field therefore needs
 * matching edits in both places. The optional subCommunityComment is framed by an int presence
 * flag.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentDetailEntity(
    var communityId: Int = 0,
    //评论
    var content: String? = "",
    var createTime: Long = 0,
    //头像
    var headPicture: String? = "",
    //ID
    var id: Long = 0,
    //昵称
    var nickName: String? = "",
    //回复人的头像
    var replyHeadPicture: String? = "",
    //回复的ID
    var replyId: Long = 0,
    //回复人的昵称
    var replyNickName: String? = "",
    //回复的UID
    var replyUid: Long = 0,
    var status: Int = 0,
    var subCommunityComment: SubCommunityComment? = null,
    var subCommunityCommentCount: Int = 0,
    var uid: Long = 0,
    var updateTime: Long = 0,
    var itemType: Int = 14,
    ) : BaseNode(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentDetailEntity> {
            // Each read takes the next slot, so the arguments line up with the constructor by
            // position. A 0 flag before the sub-comment makes takeIf return null, so that CREATOR
            // is skipped and the field stays null.
            override fun createFromParcel(source: Parcel): CommentDetailEntity = CommentDetailEntity(
                source.readInt(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readLong(),
                source.readInt(),
                SubCommunityComment.CREATOR.takeIf { source.readInt() != 0 }?.createFromParcel(source),
                source.readInt(),
                source.readLong(),
                source.readLong(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<CommentDetailEntity?> = arrayOfNulls(size)
        }
    }
    /**
     * Returning null gives this node no child list.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(communityId)
        dest.writeString(content)
        dest.writeLong(createTime)
        dest.writeString(headPicture)
        dest.writeLong(id)
        dest.writeString(nickName)
        dest.writeString(replyHeadPicture)
        dest.writeLong(replyId)
        dest.writeString(replyNickName)
        dest.writeLong(replyUid)
        dest.writeInt(status)
        // Writes 0 alone for a missing sub-comment, otherwise 1 followed by its own fields,
        // matching the takeIf check in CREATOR.
        if (this.subCommunityComment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subCommunityComment!!.writeToParcel(dest, flags)
        }
        dest.writeInt(subCommunityCommentCount)
        dest.writeLong(uid)
        dest.writeLong(updateTime)
        dest.writeInt(itemType)
    }
}
