/*
 * Holds one auction price entry: ids, timestamps, the price text and the bidder's profile fields.
 * It can sit in the adapter's node tree and can be sent through a Parcel. A Parcel stores no field
 * names, so writeToParcel and createFromParcel must keep the same order: five longs, then four
 * strings.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class AuctionPriceDetailEntity(
        var id: Long = 0,
        var uid: Long = 0,
        var communityId: Long = 0,
        var createTime: Long = 0,
        var updateTime: Long = 0,
        var price: String? = "",
        var nickName: String? = "",
        var headPicture: String? = "",
        var phone: String? = ""
) : BaseNode(), Parcelable {
    override fun describeContents() = 0

    /**
     * Returning null marks this entry as a node with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id)
        writeLong(uid)
        writeLong(communityId)
        writeLong(createTime)
        writeLong(updateTime)
        writeString(price)
        writeString(nickName)
        writeString(headPicture)
        writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<AuctionPriceDetailEntity> {
        /**
         * Values go into the constructor by position, so if the write order and this read order
         * differ, values land in the wrong fields, for example price would receive nickName.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            AuctionPriceDetailEntity(
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<AuctionPriceDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
