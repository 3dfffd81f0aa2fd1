package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import node.ListItem

@Parcelize
data class AnnouncementData(var noticeList: MutableList<AnnouncementDetailData> = mutableListOf<AnnouncementDetailData>()) : Parcelable, ListItem() {
    /**
     * Returns null, so noticeList is not exposed as child nodes.
     */
    override fun getChildNode(): MutableList<ListItem>? {
        return null
    }
}
