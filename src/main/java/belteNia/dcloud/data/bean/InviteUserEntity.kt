/*
 * Holds one joined user's two ids, nickname, picture, promotion id and a time value, and writes
 * them to a Parcel as long, long, three strings, long. The Parcel constructor mirrors
 * writeToParcel slot by slot. InviteEntity embeds these records inline in its own parcel by
 * calling writeToParcel and CREATOR.createFromParcel directly, so this layout also fixes where
 * InviteEntity's later fields sit.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class InviteUserEntity(
    val userId : Long = 0L,
    val inviterUserId : Long = 0L,
    val inviterNickName :String? ="",
    val inviterPicture :String? ="",
    val promotionId : String? = "",
    val inviterTime : Long =0L
): Parcelable {
    /**
     * Must read in the same long, long, string, string, string, long order; a mismatch here
     * misreads this record and also every InviteEntity field that follows it in the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(inviterUserId)
        parcel.writeString(inviterNickName)
        parcel.writeString(inviterPicture)
        parcel.writeString(promotionId)
        parcel.writeLong(inviterTime)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Compares all six properties; strings compare by content and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteUserEntity) return false

        if (userId != other.userId) return false
        if (inviterUserId != other.inviterUserId) return false
        if (inviterNickName != other.inviterNickName) return false
        if (inviterPicture != other.inviterPicture) return false
        if (promotionId != other.promotionId) return false
        if (inviterTime != other.inviterTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Long fields go through Long.hashCode, which folds the high and low 32 bits into one Int;
        // null strings add 0.
        var result = userId.hashCode()
        result = 31 * result + inviterUserId.hashCode()
        result = 31 * result + (inviterNickName?.hashCode() ?: 0)
        result = 31 * result + (inviterPicture?.hashCode() ?: 0)
        result = 31 * result + (promotionId?.hashCode() ?: 0)
        result = 31 * result + inviterTime.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<InviteUserEntity> {
        override fun createFromParcel(parcel: Parcel): InviteUserEntity {
            return InviteUserEntity(parcel)
        }

        override fun newArray(size: Int): Array<InviteUserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
