/*
 * Holds one order record, including buyer, amounts, status, payment, address, line items, refund
 * details and pick-up and contact data, and flattens it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit fields in exactly the same order, because
 * every value read is handed positionally to the constructor. Each nullable nested object is
 * preceded by an int marker, 0 for null and 1 for present. A new field needs a write and a read at
 * the same position in both methods, or every later field is read from the wrong bytes.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so OrderItemEntity() can be built empty. createFromParcel passes
 * all of them positionally, so the parameter order is part of the parcel layout.
 */
data class OrderItemEntity(
    var id: String? = "",
    var orderSn: String? = "",
    var userId: Int = 0,
    var userName: String? = "",
    var mobile: String? = "",
    var totalAmount: Double = 0.0,
    var goodsPrice: Double = 0.0,
    var goodsNum: Int = 0,
    var skuQuantity: Int = 0,
    var sourceType: Int = 0,
    var orderStatus: Int = -1,
    var orderType: Int = 0,
    var remark: String? = "",
    var couponId: String? = "",
    var couponAmount: Double = 0.0,
    var payAmount: Double = 0.0,
    /**支付时间*/
    var payTime: String? = "",
    var payType: Int = 0,
    var outTradeNo: String? = "",
    var transactionId: String? = "",
    var userAddressId: Long = 0L,
    var createTime: String? = "",
    /**更新时间*/
    var updateTime: String? = "",
    var orderItemList: List<OrderItem>? = ArrayList(),
    var userMemberAddress: UserAddress? = null,
    /**订单倒计时*/
    var surplusTime: Long = 0L,


    /**退款原因*/
    var reason: Int = 0,
    /**退货数量*/
    var num: Int = 0,
    /**原因名称*/
    var reasonName: String? = "",
    var orderItemSn: String? = "",
    var skuName: String? = "",
    /**问题描述*/
    var problemDesc: String? = "",

    var goodsImage: String? = "",
    var goodsName: String? = "",
    /**商品流水价*/
    var flowPrice: Double = 0.0,
    /**拼团详情*/
    var promotionVO: PromotionVO? = null,
    /**自提点地址*/
    var pickLocation: UserAddress? = null,
    var userContactItem: UserContactItem? = null,
    var headUserContactItem: UserContactItem? = null,
    var reduceTotal: Double = 0.0,
    /**发布状态*/
    val publishStatus: Int = 0,
    var skuRemarks:String?="",
    val userHeadPicture:String?="",
    /** 配送方式 */
    val pickType:Int=-1,
    /** 地址 */
    val userAddressFullAddress:String?="",

    ) : Parcelable {

    // Fields are written in constructor order. Null strings are allowed here because writeString
    // accepts null and readString returns it as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(mobile)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(goodsPrice)
        parcel.writeInt(goodsNum)
        parcel.writeInt(skuQuantity)
        parcel.writeInt(sourceType)
        parcel.writeInt(orderStatus)
        parcel.writeInt(orderType)
        parcel.writeString(remark)
        parcel.writeString(couponId)
        parcel.writeDouble(couponAmount)
        parcel.writeDouble(payAmount)
        parcel.writeString(payTime)
        parcel.writeInt(payType)
        parcel.writeString(outTradeNo)
        parcel.writeString(transactionId)
        parcel.writeLong(userAddressId)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)

        // The list is laid out as marker, size, then items. A list of two items writes 1, 2 and
        // two item bodies. An empty list writes 1, 0 and reads back as an empty ArrayList, while a
        // null list writes only 0 and reads back as null.
        parcel.run {
            if (orderItemList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the items so the reader knows how many OrderItem bodies to
                // consume.
                writeInt(orderItemList!!.size)
                for (value in orderItemList!!) {
                    value.writeToParcel(this, flags)
                }
            }
        }

        // Only the 0/1 marker tells the reader whether a UserAddress body follows. Without it, a
        // null address could not be told apart from the next field.
        parcel.run {
            if (userMemberAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userMemberAddress!!.writeToParcel(this, flags)
            }
        }

        // Scalar fields resume after the two nested blocks. surplusTime must stay right after the
        // address block to match the readLong in createFromParcel.
        parcel.writeLong(surplusTime)
        parcel.writeInt(reason)
        parcel.writeInt(num)
        parcel.writeString(reasonName)
        parcel.writeString(orderItemSn)
        parcel.writeString(skuName)
        parcel.writeString(problemDesc)
        parcel.writeString(goodsImage)
        parcel.writeString(goodsName)
        parcel.writeDouble(flowPrice)


        // promotionVO, pickLocation, userContactItem and headUserContactItem each use the same
        // marker-then-body pattern, in this order.
        parcel.run {
            if (promotionVO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                promotionVO!!.writeToParcel(this, flags)
            }
        }

        parcel.run {
            if (pickLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pickLocation!!.writeToParcel(this, flags)
            }
        }


        parcel.run {
            if (userContactItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userContactItem!!.writeToParcel(this, flags)
            }
        }


        parcel.run {
            if (headUserContactItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                headUserContactItem!!.writeToParcel(this, flags)
            }
        }


        // These trailing fields include the val properties. They are parcelled like the vars, so
        // they survive the round trip.
        parcel.writeDouble(reduceTotal)
        parcel.writeInt(publishStatus)


        parcel.writeString(skuRemarks)
        parcel.writeString(userHeadPicture)
        parcel.writeInt(pickType)
        parcel.writeString(userAddressFullAddress)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android locates a Parcelable's creator by that field
    // name.
    companion object CREATOR : Parcelable.Creator<OrderItemEntity> {
        override fun createFromParcel(parcel: Parcel): OrderItemEntity {
            // Each read lines up with a constructor parameter by position. Kotlin evaluates the
            // arguments left to right, so the parcel is consumed in the order the writes produced
            // it.
            return OrderItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<OrderItem>()
                    // The range end calls readInt once, so the size is read a single time before
                    // the loop body reads that many items.
                    for (item in 0 until parcel.readInt()) {
                        list.add(OrderItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // UserAddress is read through the kotlinx.parcelize creator. Its bytes must
                    // therefore match what UserAddress.writeToParcel wrote above.
                    parcelableCreator<UserAddress>().createFromParcel(parcel)
                },
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),


                if (parcel.readInt() == 0) {
                    null
                } else {
                    PromotionVO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // pickLocation uses the same UserAddress creator as userMemberAddress. It is
                    // the second of two address blocks in the stream.
                    parcelableCreator<UserAddress>().createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The first UserContactItem read fills userContactItem and the second fills
                    // headUserContactItem, matching the write order.
                    UserContactItem.CREATOR.createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    UserContactItem.CREATOR.createFromParcel(parcel)
                },

                parcel.readDouble(),
                parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),


            )
        }

        /**
         * This is used by Parcel when it reads arrays of this type. The slots start null and are
         * filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<OrderItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
