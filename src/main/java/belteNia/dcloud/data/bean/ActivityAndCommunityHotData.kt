/*
 * A parcelable pair of GroupByDetailData lists for activities and hot community chats; both lists
 * may be null but start out empty.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityAndCommunityHotData(
    var activity: MutableList<GroupByDetailData>? = mutableListOf(),
    var communityHotChat: MutableList<GroupByDetailData>? = mutableListOf(),
) : Parcelable
