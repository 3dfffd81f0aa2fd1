/*
 * Describes one named row with its item type, usable as a leaf node in a BaseNode adapter tree and
 * passable between Android components as a Parcelable.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class PublishDetailEntity(
    var name: String,
    var itemType: Int
): BaseNode(), Parcelable {

    /**
     * Returning null marks the node as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishDetailEntity> {
            // The !! throws if the string read is null, since name is non-null.
            override fun createFromParcel(parcel: Parcel): PublishDetailEntity = PublishDetailEntity(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<PublishDetailEntity?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
