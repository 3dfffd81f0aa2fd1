/*
 * Holds one push message record, with its display text, image paths, read state and optional jump
 * targets, and turns it into an Android Parcel and back. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads them in that same order and passes them to
 * the constructor by position, so the two must always change together. Each nullable Long is
 * written as an Int presence flag, then its value only if it is present. Nullable Strings rely on
 * Parcel's own null handling. The CREATOR field is where Android finds the Creator to rebuild
 * instances.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PushEntity(
    var id: Long = 0, //	消息id	integer
    var msgId: String? = "", //极光用来标识消息的打开
    var msgTitle: String? = "", //标题	string
    var msgContent: String? = "", //消息内容	string
    var smallIconUri: String? = "", //小图地址	string
    var largeIcon: String? = "", //大图地址	string
    var bigPicPath: String? = "", //大图地址	string
    var readStatus: Int = 0, //阅读状态	integer
    var createTime: Long = 0, //创建时间	integer
    var content: String? = "", //内容	string
    var jumpCommunityClassify: Long? = 0, //跳转至社区分类	integer
    var jumpCommunityId: Long? = 0, //跳转至社区ID	integer
    var jumpGoodsClassify: String? = "", //跳转至优惠商品分类	String
    var jumpGoodsId: String? = "", //跳转至优惠商品ID	String
    var jumpOrderId: String? = "", //跳转至已购订单ID	String
    var jumpUrl: String? = "", //跳转至链接	string
    var jumpType: Long? = 0, //跳转类型	Integer
    var jumpPromotionId: String? = "", //跳转至商圈中心ID	String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(msgId)
        parcel.writeString(msgTitle)
        parcel.writeString(msgContent)
        parcel.writeString(smallIconUri)
        parcel.writeString(largeIcon)
        parcel.writeString(bigPicPath)
        parcel.writeInt(readStatus)
        parcel.writeLong(createTime)
        parcel.writeString(content)
        // A flag of 0 means null and nothing follows it, while 1 means a Long follows. For
        // example, 5 writes 1 then 5, and null writes only 0.
        jumpCommunityClassify.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        jumpCommunityId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(jumpGoodsClassify)
        parcel.writeString(jumpGoodsId)
        parcel.writeString(jumpOrderId)
        parcel.writeString(jumpUrl)
        // jumpType uses the same flag scheme, and it sits between jumpUrl and jumpPromotionId in
        // both write and read order.
        jumpType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(jumpPromotionId)
    }

    class Creator : Parcelable.Creator<PushEntity> {
        override fun createFromParcel(parcel: Parcel): PushEntity {
            // Each read must match the write sequence exactly. If one read is moved, every later
            // field gets the wrong bytes. The three conditional readLong calls pair with the
            // flagged Longs.
            return PushEntity(parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString())
        }

        /**
         * Returns an array of the given size in which every slot is null.
         */
        override fun newArray(size: Int): Array<PushEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushEntity> = Creator()
    }
}
