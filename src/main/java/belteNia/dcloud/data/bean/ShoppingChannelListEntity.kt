/*
 * Wraps a list of channel entries as a BaseNode for the adapter library and makes it parcelable.
 * The list is written as a count followed by each entry's own writeToParcel output, then itemType.
 * The Parcel constructor reads the count, rebuilds that many entries through
 * ShoppingChannelEntity.CREATOR, and reads itemType last.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class ShoppingChannelListEntity(
    /***渠道集合*/
    var list: MutableList<ShoppingChannelEntity> = mutableListOf(),
    var itemType: Int = 0
) : BaseNode(), Parcelable {
    constructor(source: Parcel) : this(
        // list: size followed by each entry
        source.readInt().let { size ->
            ArrayList<ShoppingChannelEntity>(size).apply {
                repeat(size) { add(ShoppingChannelEntity.CREATOR.createFromParcel(source)) }
            }
        },
        source.readInt() // itemType: Int
    )

    /**
     * Returning null marks this node as having no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(list.size)
        list.forEach { it.writeToParcel(this, flags) }
        writeInt(itemType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingChannelListEntity> = object : Parcelable.Creator<ShoppingChannelListEntity> {
            override fun createFromParcel(source: Parcel) = ShoppingChannelListEntity(source)

            override fun newArray(size: Int) = arrayOfNulls<ShoppingChannelListEntity>(size)
        }
    }
}
