/*
 * Holds one promotion or group-buy entry with its sharing, timing, pickup and delivery details,
 * and lets it pass between Android components as a Parcelable. writeToParcel flattens all nineteen
 * constructor values in declaration order, and CREATOR reads them back in that same order, so the
 * two lists share one layout.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PromotionVO(
    var promotionId: String? = "",   //活动id
    var promotionName: String? = "", //活动名称/商品名称
    var promotionStatus: String? = "",   //活动状态
    var pinTuanStatus: Int = -1,   //拼团状态0进行中2成功，不存在为-1
    var img: String? = "",   //商品图片
    var shareUrl: String? = "",  //分享链接
    var inviteUrl: String? = "", //邀请链接
    var surplusTime: Long = 0L, //剩余时间
    var totalTime: Long = 0L,   //总时间
    var total: Int = 0,     //总人数
    var toBeGroupedNum: Int = 0,    //拼几人成
    var pintuanGoodsType: Int = 0,  //正常、限购、vip。0 1 2
    var pickAddress: String? = "",   //自提点
    var deliveryTimeDescribe: String? = "",  //配送时间描述
    var shareTitle: String? = "",    //分享标题
    var shareImg1: String? = "", //分享小程序图片
    val skuStatus: Int = 0,
    val pickType: Int = 0,   //0表示未禁止配送，1表示禁止配送
    var pickPicture: String? = ""    //自提点图片
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionVO> {
            // Values carry no tags, so each read must match the type and place of its write. For
            // example, the two readLong calls fill surplusTime and totalTime only because they
            // follow seven earlier values. A null string comes back as null, not as the empty
            // default.
            override fun createFromParcel(parcel: Parcel): PromotionVO = PromotionVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<PromotionVO?> = arrayOfNulls(size)
        }
    }

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(promotionName)
        parcel.writeString(promotionStatus)
        parcel.writeInt(pinTuanStatus)
        parcel.writeString(img)
        parcel.writeString(shareUrl)
        parcel.writeString(inviteUrl)
        parcel.writeLong(surplusTime)
        parcel.writeLong(totalTime)
        parcel.writeInt(total)
        parcel.writeInt(toBeGroupedNum)
        parcel.writeInt(pintuanGoodsType)
        parcel.writeString(pickAddress)
        parcel.writeString(deliveryTimeDescribe)
        parcel.writeString(shareTitle)
        parcel.writeString(shareImg1)
        parcel.writeInt(skuStatus)
        parcel.writeInt(pickType)
        parcel.writeString(pickPicture)
    }

    override fun describeContents(): Int {
        return 0
    }
}
