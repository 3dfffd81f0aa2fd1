/*
 * Wraps a page of auction price records together with a total count and an auction status. The
 * whole page passes through a Parcel, and each record is written and read with
 * AuctionPriceDetailEntity's own parceling code.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AuctionPriceListEntity(
        var records: MutableList<AuctionPriceDetailEntity>? = ArrayList(),
        var total: Int = 0,
        var auctionStatus: Int = -1
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A leading flag keeps a null list apart from an empty one: a null list writes only 0, and
        // an empty list writes 1 and then a count of 0.
        if (records == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(records?.size ?: 0)
            records?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        writeInt(total)
        writeInt(auctionStatus)
    }

    companion object CREATOR : Parcelable.Creator<AuctionPriceListEntity> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            AuctionPriceListEntity(
                    (if (readInt() == 0) {
                        null
                    } else {
                        mutableListOf<AuctionPriceDetailEntity>().also {
                            it.run {
                                repeat(readInt()) {
                                    add(AuctionPriceDetailEntity.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }),
                    readInt(),
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<AuctionPriceListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
