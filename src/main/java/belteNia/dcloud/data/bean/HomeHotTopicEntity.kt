/*
 * Holds hot-topic community records together with a list of hot IM chat entries as one leaf node
 * of the node-based adapter. Both lists go into a Parcel as count-prefixed runs, records first,
 * and CREATOR reads them back in that same sequence.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class HomeHotTopicEntity(
    var records: MutableList<CommunityDetailEntity> = mutableListOf(),
    var imHotChatList:List<HomeImEntity> = listOf()
) : BaseNode(), Parcelable {
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(out, flags)
        }
        // The chat run must follow the records run; swapping these blocks without changing
        // createFromParcel would make it read chat data as records.
        out.writeInt(imHotChatList.size)
        for (chat in imHotChatList) {
            chat.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeHotTopicEntity> {
        override fun createFromParcel(parcel: Parcel): HomeHotTopicEntity {
            val recordCount = parcel.readInt()
            val records = ArrayList<CommunityDetailEntity>(recordCount)
            var recordIndex = 0
            while (recordIndex != recordCount) {
                records.add(CommunityDetailEntity.CREATOR.createFromParcel(parcel))
                recordIndex++
            }
            // This count sits right after the last record, e.g. 1 record and 2 chats give 1,
            // record, 2, chat, chat.
            val chatCount = parcel.readInt()
            val imHotChatList = ArrayList<HomeImEntity>(chatCount)
            var chatIndex = 0
            while (chatIndex != chatCount) {
                imHotChatList.add(HomeImEntity.CREATOR.createFromParcel(parcel))
                chatIndex++
            }
            return HomeHotTopicEntity(
                records = records,
                imHotChatList = imHotChatList
            )
        }

        override fun newArray(size: Int): Array<HomeHotTopicEntity?> = arrayOfNulls(size)
    }
}
