/*
 * Wraps the community detail records shown in a hot-activity block as a leaf node of the
 * node-based adapter, and makes them Parcelable by writing a count followed by each record.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class HomeHotActivityEntity(
    var records: MutableList<CommunityDetailEntity> = mutableListOf(),
) : BaseNode(), Parcelable {
    /**
     * A null child list marks this node as a leaf with nothing to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeHotActivityEntity> {
        override fun createFromParcel(parcel: Parcel): HomeHotActivityEntity {
            val size = parcel.readInt()
            val records = ArrayList<CommunityDetailEntity>(size)
            var index = 0
            // Reads exactly as many records as the count written first; an empty list stores 0 and
            // yields an empty ArrayList.
            while (index != size) {
                records.add(CommunityDetailEntity.CREATOR.createFromParcel(parcel))
                index++
            }
            return HomeHotActivityEntity(
                records = records
            )
        }

        override fun newArray(size: Int): Array<HomeHotActivityEntity?> = arrayOfNulls(size)
    }
}
