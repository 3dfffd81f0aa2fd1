package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import m3.ListItem

data class BaseItemEntity(var itemType: Int=0): ListItem(), Parcelable {

    /**
     * Null means this item reports no child list.
     */
    override fun getChildNode(): List<ListItem>? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only itemType is parcelled; a recreated entity gets everything else from ListItem's no-arg
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<BaseItemEntity> {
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
