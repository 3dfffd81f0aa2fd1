/*
 * Holds one community activity record as a mutable data class that serves both as a node in a
 * BaseNode-based tree adapter and as an Android Parcelable. writeToParcel writes every property in
 * declaration order. The CREATOR reads them back in that same order and passes them positionally
 * to the constructor, so the write sequence and the read sequence must always change together. The
 * node reports no children, and the optional goods entity travels behind a one-int presence flag.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Every constructor parameter has a default, so an empty instance can be built and then filled in,
 * and the data class equality covers all of these properties, including the nested goods entity.
 */
data class CommunityDetailEntity(
    /**
     * 活动id
     */
    var id: Long = 0,
    /**
     * 发布者uid
     */
    var uid: Long = 0,
    /**
     * 活动状态
     */
    var status: Int = 0,
    /**
     *标题
     */
    var title: String? = "",
    /**
     *活动类型
     */
    var type: Int = 0,
    /**
     *富文本
     */
    var content: String? = "",
    /**
     *范围类型
     */
    var rangeType: Int = 0,
    /**
     *评论数量
     */
    var commentNum: Int = 0,
    /**
     *收藏数量
     */
    var likeNum: Int = 0,
    /**
     *分享数量
     */
    var shareNum: Int = 0,
    /**
     * 范围小区id
     */
    var villageRange: Long = 0,
    /**
     * 范围小区名称（小区名称1，小区名称2）
     */
    var cityRange: String? = "",
    /**
     * 报名截止日期时间戳
     */
    var registrationDeadline: Long = 0,
    /**
     * 活动开始时间戳
     */
    var startDate: Long = 0,
    /**
     * 活动结束时间戳
     */
    var endDate: Long = 0,
    /**
     * 参与费用
     */
    var price: String? = "",
    /**
     * 每增加一人费用
     */
    var incrementPrice: String? = "",
    /**
     * 地址
     */
    var addres: String? = "",
    /**
     * 联系人
     */
    var contact: String? = "",
    /**
     * 联系人电话
     */
    var contactNumber: String? = "",
    /**
     * 限制人数
     */
    var peopleNumber: Int = 0,
    /**
     * 创建时间戳
     */
    var createTime: Long = 0,
    /**
     * 更新时间戳
     */
    var updateTime: Long = 0,
    /**
     * 轮播展示图片下的图片
     */
    var pictureList: MutableList<String> = mutableListOf(),
    /**
     * 头像列表
     */
    var headPictureList: MutableList<String>? = mutableListOf(),
    /**
     * 点赞状态
     */
    var likeStatus: Int = 0,
    /**
     * 头像
     */
    var headPicture: String? = "",
    /**
     * 昵称
     */
    var nickName: String? = "",
    /**
     * 分享二维码
     */
    var shareUrl: String? = "",

    /**
     *活动时间（样式1）
     */
    var activityDateStyle1Str: String? = "",
    /**
     *活动时间（样式2）
     */
    var activityDateStyle2Str: String? = "",
    /**
     *活动时间（样式3）
     */
    var activityDateStyle3Str: String? = "",
    /**
     *活动地点
     */
    var activityPlatStr: String? = "",
    /**
     *头像或者图片
     */
    var picture: String? = "",

    /**
     *活动开始-结束时间状态
     */
    var timeStatus: Int = 0,
    /**
     *活动参与状态
     */
    var participateActivityStatus: Int = 0,
    /**
     * 实际参与人数
     */
    var activityActualPeopleNumber: Int = 0,
    /**
     * 离活动开始节点时间
     */
    var beforeStartDate: Long = 0,
    /**
     * 离活动结束节点时间
     */
    var beforeEndDate: Long = 0,

    /**
     * 条目类型
     */
    var itemType: Int = 0,

    /**
     * 是否是第一个条目
     */
    var isFirstItem: Boolean = false,


    var communityGoods: GoodsShareEntity? = null,

    ) : BaseNode(),
    Parcelable {

    // Returns 0 because the content declares no special marshalling flags such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order of the write calls below is the wire format. Adding, removing or reordering a
    // property here without the same change in createFromParcel shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(content)
        parcel.writeInt(rangeType)
        parcel.writeInt(commentNum)
        parcel.writeInt(likeNum)
        parcel.writeInt(shareNum)
        parcel.writeLong(villageRange)
        parcel.writeString(cityRange)
        parcel.writeLong(registrationDeadline)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeString(price)
        parcel.writeString(incrementPrice)
        parcel.writeString(addres)
        parcel.writeString(contact)
        parcel.writeString(contactNumber)
        parcel.writeInt(peopleNumber)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        // pictureList is non-null by type, which matters because createFromParcel asserts non-null
        // on it. headPictureList may be null, and writeStringList records that null so
        // createStringArrayList returns null for it again.
        parcel.writeStringList(pictureList)
        parcel.writeStringList(headPictureList)
        parcel.writeInt(likeStatus)
        parcel.writeString(headPicture)
        parcel.writeString(nickName)
        parcel.writeString(shareUrl)
        parcel.writeString(activityDateStyle1Str)
        parcel.writeString(activityDateStyle2Str)
        parcel.writeString(activityDateStyle3Str)
        parcel.writeString(activityPlatStr)
        parcel.writeString(picture)
        parcel.writeInt(timeStatus)
        parcel.writeInt(participateActivityStatus)
        parcel.writeInt(activityActualPeopleNumber)
        parcel.writeLong(beforeStartDate)
        parcel.writeLong(beforeEndDate)
        parcel.writeInt(itemType)
        // Parcel has no boolean write here, so the flag goes out as 1 for true and 0 for false,
        // and the reader treats any non-zero value as true.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        // A presence flag comes first: 0 means no goods entity follows, and 1 means the goods
        // entity's own fields are written inline into the same parcel right after the flag.
        communityGoods.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }

    }

    // Returning null makes this node a leaf, so the tree adapter has no children to expand under
    // it.
    override val childNode: MutableList<BaseNode>?
        get() = null

    // The companion is named CREATOR because the Parcelable contract looks up a creator under
    // exactly that name.
    companion object CREATOR : Parcelable.Creator<CommunityDetailEntity> {

        /**
         * Arguments are positional and follow the write order. For example, the 24th read is
         * pictureList, and the !! throws if that slot held a null list. The second-to-last readInt
         * gives isFirstItem, where a stored 1 becomes true.
         */
        override fun createFromParcel(parcel: Parcel): CommunityDetailEntity =
            CommunityDetailEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator consumes its fields from the current parcel position, so
                    // its read order must match GoodsShareEntity's own writeToParcel.
                    GoodsShareEntity.CREATOR.createFromParcel(parcel)
                }
            )


        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CommunityDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
