/*
 * Describes one group-buy list entry as a quantity plus an optional promotion goods id and SKU id.
 * It is parcelled as an int followed by two strings.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *拼单商品列表
 */
@Keep
data class GroupBuyOrderListData(val num: Int, val promotionGoodsId: String? = "",val skuId : String? = "") :
    Parcelable {
    /**
     * Both ids are nullable, so they are read without !!. A null that was written comes back as
     * null, not the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of num, promotionGoodsId, then skuId must match the reads in the parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(num)
        writeString(promotionGoodsId)
        writeString(skuId)
    }

    companion object CREATOR : Parcelable.Creator<GroupBuyOrderListData> {
        override fun createFromParcel(parcel: Parcel): GroupBuyOrderListData {
            return GroupBuyOrderListData(parcel)
        }

        override fun newArray(size: Int): Array<GroupBuyOrderListData?> {
            return arrayOfNulls(size)
        }
    }

}
