/*
 * Parcelable list of announcement details, usable as a node in node-based adapter lists.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.node.BaseNode

@Parcelize
data class AnnouncementData(var noticeList: MutableList<AnnouncementDetailData> = mutableListOf<AnnouncementDetailData>()) : Parcelable, BaseNode() {
    /**
     * Null means this node has no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
