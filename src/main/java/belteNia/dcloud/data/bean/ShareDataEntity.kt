/*
 * Carries a title, description, link and image URL for sharing, and parcels them as four strings
 * in declaration order, which createFromParcel reads back in the same order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareDataEntity(
        var title: String? = "",
        var desc: String? = "",
        var link: String? = "",
        var imgUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShareDataEntity
        if (this@ShareDataEntity.title != other.title) return false
        if (this@ShareDataEntity.desc != other.desc) return false
        if (this@ShareDataEntity.link != other.link) return false
        if (this@ShareDataEntity.imgUrl != other.imgUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's null-safe hashCode, so an instance whose four
        // fields are all null or empty hashes to 0.
        var result = title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + imgUrl.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so any of the four fields may be null on the way out.
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(link)
        parcel.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareDataEntity> {
            // There is no !! here, so null values written by writeToParcel come back as null
            // rather than throwing.
            override fun createFromParcel(parcel: Parcel) = ShareDataEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ShareDataEntity>(size)
        }
    }
}
