/*
 * Wraps an item-type number as a BaseNode leaf for the node-based adapter library and lets it be
 * parcelled.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class BaseItemEntity(var itemType: Int=0): BaseNode(), Parcelable {

    /**
     * Returning null gives the node no children, so the adapter treats it as a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only itemType is parcelled; a recreated entity gets everything else from BaseNode's no-arg
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<BaseItemEntity> {
        /**
         * Reads the single int that writeToParcel wrote, which becomes itemType.
         */
        override fun createFromParcel(parcel: Parcel): BaseItemEntity {
            return BaseItemEntity(
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BaseItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
