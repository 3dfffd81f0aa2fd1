/*
 * Holds the fields of one chat entry. It acts as a leaf node in the BaseNode adapter tree and can
 * be passed through a Parcel. The private Parcel constructor must read the fields in exactly the
 * order that writeToParcel writes them. The head-picture list is handled by ImHotChatHeadPicture's
 * own parcel code, so all three places must change together.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class HomeImEntity(
    val chatNum: Int = 0,
    val chatNumSuffixStr: String? = "",
    val content: String? = "",
    val createTime: Long = 0,
    val groupId: String? = "",
    val groupName: String? = "",
    val id: Int = 0,
    val imHotChatHeadPictureList: List<ImHotChatHeadPicture> = emptyList(),//用于头像展示
    val label: String? = "",
    val name: String? = "",
    val status: Int = 0,
    val title: String? = "",
    val updateTime: Long = 0,
    val villageId: Long = 0,
    var picture: String? = "",
    var itemType: Int = 0
) : BaseNode(), Parcelable {
    /**
     * Returning null makes every instance a leaf with no children in the adapter tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * A string written as null comes back as null here, not as the empty-string default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // the list is stored as its size followed by each element, without per-element null markers
        List(parcel.readInt()) { ImHotChatHeadPicture.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(chatNum)
            writeString(chatNumSuffixStr)
            writeString(content)
            writeLong(createTime)
            writeString(groupId)
            writeString(groupName)
            writeInt(id)
            // The size goes first so the constructor knows how many pictures to rebuild. For
            // example, two pictures write 2, then one string per picture.
            writeInt(imHotChatHeadPictureList.size)
            for (headPicture in imHotChatHeadPictureList) {
                headPicture.writeToParcel(parcel, flags)
            }
            writeString(label)
            writeString(name)
            writeInt(status)
            writeString(title)
            writeLong(updateTime)
            writeLong(villageId)
            writeString(picture)
            writeInt(itemType)
        }
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeImEntity> = Creator()
    }

    class Creator : Parcelable.Creator<HomeImEntity> {
        override fun createFromParcel(parcel: Parcel) =
            HomeImEntity(parcel)

        override fun newArray(size: Int): Array<HomeImEntity?> {
            return arrayOfNulls(size)
        }
    }
}
