/*
 * Holds one banner's picture, timestamps, colour value, status codes and jump targets, and moves
 * it between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back with matching types in the same order.
 * Adding, removing or reordering a field means changing both sides together.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class BannerDetailData (
    var picture: String?= "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var colorValue: String? = "",
    var allRangeStatus: Int = 0,
    var id: Int = 0,
    var type: Int=0,
    var status: Int=0,
    var jumpType: Long=0,
    var jumpUrl: String? = "",
    var jumpGoodsId: Long =0,
    var jumpCommunityId: Long =0,
    var villageId: Long =0,
    var jumpCommunityClassify: Long?=0,
    var jumpGoodsClassify: String? = "",
    var jumpOrderId: String? = "",
    var jumpPromotionId: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a null string survives the round trip and readString hands
        // it back to the String? parameter.
        out.writeString(picture)
        out.writeString(createTime)
        out.writeString(updateTime)
        out.writeString(colorValue)
        out.writeInt(allRangeStatus)
        out.writeInt(id)
        out.writeInt(type)
        out.writeInt(status)
        out.writeLong(jumpType)
        out.writeString(jumpUrl)
        out.writeLong(jumpGoodsId)
        out.writeLong(jumpCommunityId)
        out.writeLong(villageId)
        // A leading flag marks whether the nullable classify value follows
        if (jumpCommunityClassify==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // A mutable member property cannot be smart-cast after the null check, so the !! is
            // what allows the call to writeLong.
            out.writeLong(jumpCommunityClassify!!)
        }
        out.writeString(jumpGoodsClassify)
        out.writeString(jumpOrderId)
        out.writeString(jumpPromotionId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<BannerDetailData> {
        override fun createFromParcel(parcel: Parcel): BannerDetailData {
            // Reads carry no field tags, so the order must match the writes exactly. Swapping the
            // readInt calls for id and type would silently swap their values.
            return BannerDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt()==0)null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BannerDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
