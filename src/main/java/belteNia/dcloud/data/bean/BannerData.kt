/*
 * Groups the top banners, the middle banners and the notice entries into one node for a list
 * adapter and sends them through a Parcel. Each list goes in as a count followed by that many
 * items. The three blocks use one fixed order, top, then middle, then notice, and writeToParcel
 * and createFromParcel must keep that order matched.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.parcelableCreator

data class BannerData(
        var topBannerList: List<BannerDetailData> = arrayListOf(),
        var middleBannerList: List<BannerDetailData> = arrayListOf(),
        var noticeList: List<AnnouncementDetailData> = emptyList()
) : BaseNode(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each list is written as its size followed by its items
        parcel.writeInt(topBannerList.size)
        topBannerList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(middleBannerList.size)
        middleBannerList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(noticeList.size)
        noticeList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Null means this node has no children in the adapter's node tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    companion object CREATOR : Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            // Starts from the default lists and replaces each one as its block is read. No null
            // flag is read, because the lists are non-null and are always written with a count.
            return BannerData().apply {
                parcel.run {
                    topBannerList = arrayListOf<BannerDetailData>().also {
                        it.run {
                            repeat(readInt()) {
                                add(BannerDetailData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    middleBannerList = arrayListOf<BannerDetailData>().also {
                        it.run {
                            repeat(readInt()) {
                                add(BannerDetailData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    noticeList = arrayListOf<AnnouncementDetailData>().also {
                        it.run {
                            repeat(readInt()) {
                                // Notice items are rebuilt with the creator that parcelableCreator
                                // returns for AnnouncementDetailData. That creator must read
                                // exactly what each item's writeToParcel wrote, or every read
                                // after it in the parcel goes out of step.
                                add(parcelableCreator<AnnouncementDetailData>().createFromParcel(parcel))
                            }
                        }
                    }
                }
            }
        }

        override fun newArray(size: Int): Array<BannerData?> {
            return arrayOfNulls(size)
        }
    }
}
