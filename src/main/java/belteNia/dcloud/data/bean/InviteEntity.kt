/*
 * Carries one group-buy invite's counts, status codes, share texts and images, plus the list of
 * users who joined, and moves it through Android Parcels. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, including a count-prefixed run of InviteUserEntity
 * records written inline, so the two must always change together. equals and hashCode cover every
 * property, nested user list included.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteEntity(
//    已參團人數
    val groupedNum: Int=0,
    val pinTuanStatus: Int=0,
    val reduceAmount: String? = "",
    val rewardPrice: String? = "",
    val img: String? = "",
    val inviteUrl: String? = "",
    val shareTitle: String? = "",
    val shareImg1: String? = "",
//    待成團人數
    val toBeGroupedNum: Int = 0,
    val userJoinList: MutableList<InviteUserEntity> = arrayListOf(),
    val skuStatus: Int = 0
) : Parcelable {
    /**
     * Positional reads: each must match the type and slot of the write in writeToParcel, or every
     * later field is shifted and misread. Strings written as null come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<InviteUserEntity>().apply {
            // Reads the count written before the users, then decodes that many records in place; a
            // count of 0 gives an empty list. No class name is in the stream, so the user creator
            // is called directly.
            repeat(parcel.readInt()) {
                add(InviteUserEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupedNum)
        parcel.writeInt(pinTuanStatus)
        parcel.writeString(reduceAmount)
        parcel.writeString(rewardPrice)
        parcel.writeString(img)
        parcel.writeString(inviteUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareImg1)
        parcel.writeInt(toBeGroupedNum)
        // list size followed by each entry
        parcel.writeInt(userJoinList.size)
        // Users write their fields inline rather than through writeParcelable, matching the direct
        // creator call on the read side.
        userJoinList.forEach {
            it.writeToParcel(parcel,flags)
        }
        // Written after the list, so it is read only once every user has been consumed.
        parcel.writeInt(skuStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteEntity> {
        override fun createFromParcel(parcel: Parcel): InviteEntity {
            return InviteEntity(parcel)
        }

        override fun newArray(size: Int): Array<InviteEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteEntity) return false

        if (groupedNum != other.groupedNum) return false
        if (pinTuanStatus != other.pinTuanStatus) return false
        if (reduceAmount != other.reduceAmount) return false
        if (rewardPrice != other.rewardPrice) return false
        if (img != other.img) return false
        if (inviteUrl != other.inviteUrl) return false
        if (shareTitle != other.shareTitle) return false
        if (shareImg1 != other.shareImg1) return false
        if (toBeGroupedNum != other.toBeGroupedNum) return false
        // List equality checks size, then each InviteUserEntity in order through its equals.
        if (userJoinList != other.userJoinList) return false
        if (skuStatus != other.skuStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into a 31-based running hash; for example groupedNum 2 and
        // pinTuanStatus 1 give 31*2+1 = 63 before the strings are mixed in, and a null string adds
        // 0.
        var result = groupedNum
        result = 31 * result + pinTuanStatus
        result = 31 * result + (reduceAmount?.hashCode() ?: 0)
        result = 31 * result + (rewardPrice?.hashCode() ?: 0)
        result = 31 * result + (img?.hashCode() ?: 0)
        result = 31 * result + (inviteUrl?.hashCode() ?: 0)
        result = 31 * result + (shareTitle?.hashCode() ?: 0)
        result = 31 * result + (shareImg1?.hashCode() ?: 0)
        result = 31 * result + toBeGroupedNum
        result = 31 * result + userJoinList.hashCode()
        result = 31 * result + skuStatus
        return result
    }
}
