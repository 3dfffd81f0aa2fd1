/*
 * Holds one product's detail record as mutable fields with defaults, and moves it across Android
 * Parcels. writeToParcel flattens the fields in declaration order, with Category, Sku and
 * CityCommunityDetailEntity records nested inside. Creator.createFromParcel reads the values back
 * in that same order and passes each one by position to the primary constructor. The write order,
 * the constructor parameter order and the read order must stay aligned. Adding, removing or
 * reordering a field in only one place shifts every later read onto the wrong values. CREATOR
 * exposes the Creator as the static field that Android's Parcelable lookup requires.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so an instance can be built empty and filled in later.
 * promotionStatus is the only one that defaults to -1 rather than zero or empty. equals, hashCode
 * and copy are generated from all constructor properties.
 */
data class ProductDetailEntity(
    var activityChannelId: String? = "",
    var authMessage: String? = "",
    var barcode: String? = "",
    var brandId: String? = "",
    var buyCount: Int = 0,
    var categoryIds: String? = "",
    val categoryList: MutableList<Category>? = mutableListOf(),
    var commentNum: Int = 0,
    var cost: Double = 0.0,
    var createId: Int = 0,
    var createTime: String? = "",
    var delFlag: Int = 0,
    var discountPrice: Double = 0.0,
    var endTime: Long = 0,
    var goodsName: String? = "",
    var goodsType: Int = 0,
    var goodsVideo: String? = "",
    var grade: Double = 0.0,
    var id: String? = "",
    var indexImg: String? = "",
    var intro: String? = "",
    var isAuth: Int = 0,
    var mobileIntro: String? = "",
    var newStatus: Int = 0,
    var original: String? = "",
    var params: String? = "",
    var pintuanStatus: Int = 0,
    var price: Double = 0.0,
    var promotionStatus: Int = -1,
    var publishStatus: Int = 0,
    var quantity: Int = 0,
    var recommend: Int = 0,
    var remarks: String? = "",
    var seckillStatus: Int = 0,
    val skuList: MutableList<Sku>? = mutableListOf(),
    var small: String? = "",
    var sn: String? = "",
    var sort: Int = 0,
    var startTime: Long = 0,
    var storeCategoryIds: String? = "",
    var storeId: String? = "",
    var storeName: String? = "",
    var thumbnail: String? = "",
    var title: String? = "",
    var surplusTime: Long = 0,
    var totalTime: Long = 0,
    var unitId: String? = "",
    var updateId: Long = 0,
    var updateTime: Long = 0,
    var villageId: String? = "",
    val villageList: MutableList<CityCommunityDetailEntity>? = mutableListOf(),
    var villageName: String? = "",
    var villageStatus: Int = 0,
    var shareUrl: String? = "",
    var newUserStatus: Int = 0,
    var buttonTitle: String? = "",
) : Parcelable {

    // Lists are written as a presence flag, then the size and each element.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call appends to the parcel in sequence and nothing is keyed by name, so on read a
        // field is identified by its position alone.
        dest.writeString(activityChannelId)
        dest.writeString(authMessage)
        dest.writeString(barcode)
        dest.writeString(brandId)
        dest.writeInt(buyCount)
        dest.writeString(categoryIds)
        // A local copy is null-checked and iterated, so the test and the loop see the same list
        // reference.
        val categoryList = this.categoryList
        if (categoryList == null) {
            // A null list writes a single 0. An empty list writes 1 and then size 0, so it comes
            // back as an empty list rather than null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two categories the stream holds 1, 2, then the two Category records back to
            // back.
            dest.writeInt(categoryList.size)
            for (category in categoryList) {
                // Each Category writes its own fields inline. Its reader must consume exactly what
                // this writes, or every value after the list is misread.
                category.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(commentNum)
        dest.writeDouble(cost)
        dest.writeInt(createId)
        dest.writeString(createTime)
        dest.writeInt(delFlag)
        dest.writeDouble(discountPrice)
        dest.writeLong(endTime)
        dest.writeString(goodsName)
        dest.writeInt(goodsType)
        dest.writeString(goodsVideo)
        dest.writeDouble(grade)
        dest.writeString(id)
        dest.writeString(indexImg)
        dest.writeString(intro)
        dest.writeInt(isAuth)
        dest.writeString(mobileIntro)
        dest.writeInt(newStatus)
        dest.writeString(original)
        dest.writeString(params)
        dest.writeInt(pintuanStatus)
        dest.writeDouble(price)
        // Written as a plain int, so the -1 default survives the round trip unchanged.
        dest.writeInt(promotionStatus)
        dest.writeInt(publishStatus)
        dest.writeInt(quantity)
        dest.writeInt(recommend)
        dest.writeString(remarks)
        dest.writeInt(seckillStatus)
        val skuList = this.skuList
        if (skuList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skuList.size)
            for (sku in skuList) {
                sku.writeToParcel(dest, flags)
            }
        }
        dest.writeString(small)
        dest.writeString(sn)
        dest.writeInt(sort)
        dest.writeLong(startTime)
        dest.writeString(storeCategoryIds)
        dest.writeString(storeId)
        dest.writeString(storeName)

        dest.writeString(thumbnail)
        dest.writeString(title)
        dest.writeLong(surplusTime)
        dest.writeLong(totalTime)
        dest.writeString(unitId)
        // updateId is a Long, unlike createId which is an Int, so both its write and its read use
        // the long methods.
        dest.writeLong(updateId)
        dest.writeLong(updateTime)
        dest.writeString(villageId)

        val villageList = this.villageList
        if (villageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(villageList.size)
            for (village in villageList) {
                village.writeToParcel(dest, flags)
            }
        }
        // These trailing fields must keep this order, because createFromParcel reads the last five
        // constructor arguments in the same sequence.
        dest.writeString(villageName)
        dest.writeInt(villageStatus)
        dest.writeString(shareUrl)
        dest.writeInt(newUserStatus)
        dest.writeString(buttonTitle)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the data-class generated text with an explicit listing of the properties in
    // declaration order. Nested lists print through their own toString.
    override fun toString(): String {
        return "ProductDetailEntity(activityChannelId=$activityChannelId, authMessage=$authMessage, barcode=$barcode, brandId=$brandId, buyCount=$buyCount, categoryIds=$categoryIds, categoryList=$categoryList, commentNum=$commentNum, cost=$cost, createId=$createId, createTime=$createTime, delFlag=$delFlag, discountPrice=$discountPrice, endTime=$endTime, goodsName=$goodsName, goodsType=$goodsType, goodsVideo=$goodsVideo, grade=$grade, id=$id, indexImg=$indexImg, intro=$intro, isAuth=$isAuth, mobileIntro=$mobileIntro, newStatus=$newStatus, original=$original, params=$params, pintuanStatus=$pintuanStatus, price=$price, promotionStatus=$promotionStatus, publishStatus=$publishStatus, quantity=$quantity, recommend=$recommend, remarks=$remarks, seckillStatus=$seckillStatus, skuList=$skuList, small=$small, sn=$sn, sort=$sort, startTime=$startTime, storeCategoryIds=$storeCategoryIds, storeId=$storeId, storeName=$storeName, thumbnail=$thumbnail, title=$title, surplusTime=$surplusTime, totalTime=$totalTime, unitId=$unitId, updateId=$updateId, updateTime=$updateTime, villageId=$villageId, villageList=$villageList, villageName=$villageName, villageStatus=$villageStatus, shareUrl=$shareUrl, newUserStatus=$newUserStatus, buttonTitle=$buttonTitle)"
    }

    class Creator : Parcelable.Creator<ProductDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ProductDetailEntity {
            // The arguments are positional, so each read must line up with both the constructor
            // parameter at that index and the matching write above, including its type: readInt,
            // readLong, readDouble or readString.
            return ProductDetailEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Category>().apply {
                    // repeat runs once per stored size, so a stored 0 yields an empty ArrayList
                    // and a stored 3 reads three Category records in a row.
                    repeat(
                        parcel.readInt()
                    ) {
                        // Each call reads one Category from the current parcel position and
                        // advances past it.
                        add(Category.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Sku>().apply {
                    repeat(
                        parcel.readInt()
                    ) {
                        // Sku's creator is obtained through kotlinx.parcelize's parcelableCreator
                        // rather than a direct CREATOR reference. Either way, each call reads one
                        // Sku's values from the current position.
                        add(parcelableCreator<Sku>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CityCommunityDetailEntity>().apply {
                    repeat(
                        parcel.readInt()
                    ) {
                        // The village list is the last nested list. The villageName,
                        // villageStatus, shareUrl, newUserStatus and buttonTitle reads that follow
                        // depend on it consuming exactly its written records.
                        add(CityCommunityDetailEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * when a parcel holds an array of these objects.
         */
        override fun newArray(size: Int): Array<ProductDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailEntity> = Creator()
    }

}
