/*
 * Holds one order entry (product, SKU, store, price and after-sale refund fields) and passes it
 * between Android components as a Parcelable. The private Parcel constructor reads the fields back
 * in the same order and types that writeToParcel writes them, so both must change together
 * whenever a property is added, removed or reordered. CREATOR, an instance of the nested Creator,
 * is how the platform rebuilds instances, and it just calls that constructor.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Strings default to "" but stay nullable, and a null survives a parcel round trip as null. Note
 * the non-zero defaults: pinTuanStatus -1 and applyRefundNum 1.
 */
data class OrderItem(
    var afterSaleStatus:  Int = 0,
    var brandId:  String? = "",
    var brandName:  String? = "",
    var categoryId:  String? = "",
    var categoryName:  String? = "",
    var cost:  Double = 0.0,
    var createTime:  String? = "",
    var delFlag:  Int = 0,
    var goodsId:  String? = "",
    var goodsName:  String? = "",
    var goodsSn:  String? = "",
    var id:  String? = "",
    var itemSn:  String? = "",
    var orderItemSn:  String? = "",
    var orderId:  String? = "",
    var orderSn:  String? = "",
    var originalPrice:  Double = 0.0,
    var promotionId:  String? = "",
    var promotionType:  String? = "",
    var skuId:  String? = "",
    var skuImage:  String? = "",
    var skuName:  String? = "",
    var skuPrice:  Double = 0.0,
    var skuQuantity:  Int = 0,
    var skuRemarks:  String? = "",
    var storeId:  String? = "",
    var storeName:  String? = "",
    var updateTime:  String? = "",
    var applyRefundPrice:  String? = "",
    var actualRefundPrice:  String? = "",
    val pinTuanStatus:  Int = -1,
    var applyRefundNum:  Int = 1,
    val backgroundRefundStatus:  Int = 0,
    var rejectCount:  Int = 0,
    var serviceStatus:  Int = 0,
    var afterSaleItemList: List<AfterSaleItem>? = arrayListOf(),
    var problemDesc:  String? = "",
    var reasonName:  String? = "",
    var goodsImage:  String? = "",
    var goodsPrice:  Double = 0.0,
    var num:  Int = 0,
    var minPrice:  String? = "",
    var minSkuImg:  String? = ""
) : Parcelable {
   // Values are passed positionally to the primary constructor, so each read must match both the
   // write at the same position and the parameter order. Reading an Int where a Double was written
   // would shift every later field.
   private constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readDouble(),
      parcel.readString(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readDouble(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readDouble(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      // presence flag, then size and items
      if (parcel.readInt() == 0) null
      else MutableList(parcel.readInt()) { parcelableCreator<AfterSaleItem>().createFromParcel(parcel) },
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readDouble(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
   )

   // Nullable strings go through writeString, which keeps null distinct from "". Ints and Doubles
   // are written at fixed width with no markers.
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(afterSaleStatus)
      parcel.writeString(brandId)
      parcel.writeString(brandName)
      parcel.writeString(categoryId)
      parcel.writeString(categoryName)
      parcel.writeDouble(cost)
      parcel.writeString(createTime)
      parcel.writeInt(delFlag)
      parcel.writeString(goodsId)
      parcel.writeString(goodsName)
      parcel.writeString(goodsSn)
      parcel.writeString(id)
      parcel.writeString(itemSn)
      parcel.writeString(orderItemSn)
      parcel.writeString(orderId)
      parcel.writeString(orderSn)
      parcel.writeDouble(originalPrice)
      parcel.writeString(promotionId)
      parcel.writeString(promotionType)
      parcel.writeString(skuId)
      parcel.writeString(skuImage)
      parcel.writeString(skuName)
      parcel.writeDouble(skuPrice)
      parcel.writeInt(skuQuantity)
      parcel.writeString(skuRemarks)
      parcel.writeString(storeId)
      parcel.writeString(storeName)
      parcel.writeString(updateTime)
      parcel.writeString(applyRefundPrice)
      parcel.writeString(actualRefundPrice)
      parcel.writeInt(pinTuanStatus)
      parcel.writeInt(applyRefundNum)
      parcel.writeInt(backgroundRefundStatus)
      parcel.writeInt(rejectCount)
      parcel.writeInt(serviceStatus)
      // The list is copied to a local because Kotlin cannot smart-cast a mutable property, so the
      // null check and the loop must see the same reference.
      val list = afterSaleItemList
      if (list == null) {
         // A null list writes only 0. A non-null list writes 1 and then its size. For example, two
         // items give 1, 2, item, item, and an empty list gives 1, 0 and reads back as empty, not
         // null.
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(list.size)
         for (item in list) {
            // Each item writes itself inline. Reading back depends on AfterSaleItem's creator
            // consuming exactly what its own writeToParcel produced.
            item.writeToParcel(parcel, flags)
         }
      }
      parcel.writeString(problemDesc)
      parcel.writeString(reasonName)
      parcel.writeString(goodsImage)
      parcel.writeDouble(goodsPrice)
      parcel.writeInt(num)
      parcel.writeString(minPrice)
      parcel.writeString(minSkuImg)
   }

   // 0 means the parcel carries no special objects such as file descriptors.
   override fun describeContents(): Int {
      return 0
   }

   // Sets the refund count to the purchased quantity.
   fun setApplyRefundNum() {
      // For example, skuQuantity 3 makes applyRefundNum 3, replacing the default of 1.
      applyRefundNum = skuQuantity
   }

   class Creator : Parcelable.Creator<OrderItem> {
      override fun createFromParcel(parcel: Parcel): OrderItem {
         return OrderItem(parcel)
      }

      /**
       * Entries start as null until the caller fills them.
       */
      override fun newArray(size: Int): Array<OrderItem?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OrderItem> = Creator()
   }

}
