package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import m3.b

data class HomeGroupBuyList(
    val list: MutableList<GroupBuyEntity> = mutableListOf(),
    var itemType : Int = 0,
): b(), Parcelable {
    override fun getChildNode(): List<b>? = null

    override fun describeContents(): Int = 0

    /**
     * Layout: element count, each element's own fields, then itemType; createFromParcel must read
     * in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<HomeGroupBuyList> {
        override fun createFromParcel(parcel: Parcel): HomeGroupBuyList {
            val size = parcel.readInt()
            val list = ArrayList<GroupBuyEntity>(size)
            var index = 0
            while (index != size) {
                list.add(GroupBuyEntity.CREATOR.createFromParcel(parcel))
                index++
            }
            // Named arguments are evaluated in order, so itemType is read only after every list
            // element.
            return HomeGroupBuyList(
                list = list,
                itemType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeGroupBuyList?> = arrayOfNulls(size)
    }
}
