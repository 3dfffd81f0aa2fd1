/*
 * Wraps a single FlashSaleData as a node for the adapter's BaseNode tree. It is parcelable only by
 * delegating to the wrapped object's own parceling.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseNode

data class FlashSaleAllData(
    var flashSaleData: FlashSaleData = FlashSaleData()
) : BaseNode(), Parcelable {

    /**
     * Returning null gives this node no child nodes.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so the parcel holds only FlashSaleData's own layout, which
        // createFromParcel reads back through FlashSaleData.CREATOR.
        flashSaleData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashSaleAllData> {
        override fun createFromParcel(parcel: Parcel): FlashSaleAllData {
            return FlashSaleAllData(FlashSaleData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FlashSaleAllData?> {
            return arrayOfNulls(size)
        }
    }

}
