/*
 * Holds one room record with its building, floor, audit and household fields, plus a selected
 * flag, and passes it between Android components as a Parcelable. writeToParcel writes all fifteen
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together. equals and hashCode cover every field, selected included, so
 * toggling the selection changes both equality and the hash.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomDetailEntity(
        var selected: Boolean = false,
        var name: String? = "",
        var phone: String? = "",
        var auditStatus: Int = -1,
        var buildingName: String = "",
        var floorName: String = "",
        var floorId: String = "",
        var roomName: String = "",
        var roomId: String = "",
        var buildingId: String = "",

        var id: Int = 0,
        var auditOpinion: String? = "",
        var uid: Int = 0,
        var villageId: String = "",
        var householdType: Int = 0
) : Parcelable {
        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Compares all fields one by one. Nullable strings compare with ==, so null equals only
         * null and never an empty string.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as RoomDetailEntity
                if (this@RoomDetailEntity.selected != other.selected) return false
                if (this@RoomDetailEntity.name != other.name) return false
                if (this@RoomDetailEntity.phone != other.phone) return false
                if (this@RoomDetailEntity.auditStatus != other.auditStatus) return false
                if (this@RoomDetailEntity.buildingName != other.buildingName) return false
                if (this@RoomDetailEntity.floorName != other.floorName) return false
                if (this@RoomDetailEntity.floorId != other.floorId) return false
                if (this@RoomDetailEntity.roomName != other.roomName) return false
                if (this@RoomDetailEntity.roomId != other.roomId) return false
                if (this@RoomDetailEntity.buildingId != other.buildingId) return false
                if (this@RoomDetailEntity.id != other.id) return false
                if (this@RoomDetailEntity.auditOpinion != other.auditOpinion) return false
                if (this@RoomDetailEntity.uid != other.uid) return false
                if (this@RoomDetailEntity.villageId != other.villageId) return false
                if (this@RoomDetailEntity.householdType != other.householdType) return false

                return true
        }

        override fun hashCode(): Int {
                // Builds the usual 31-multiplier hash, starting from 1 or 0 for selected, and Int
                // overflow simply wraps. Nullable fields use Kotlin's null-safe hashCode, which
                // gives 0 for null, the same value an empty string gives, so null and "" collide
                // here while equals still tells them apart. For example, with selected true, the
                // next step gives 31 * 1 + hash(name).
                var result = if (selected) 1 else 0
                result = 31 * result + name.hashCode()
                result = 31 * result + phone.hashCode()
                result = 31 * result + auditStatus
                result = 31 * result + buildingName.hashCode()
                result = 31 * result + floorName.hashCode()
                result = 31 * result + floorId.hashCode()
                result = 31 * result + roomName.hashCode()
                result = 31 * result + roomId.hashCode()
                result = 31 * result + buildingId.hashCode()
                result = 31 * result + id
                result = 31 * result + auditOpinion.hashCode()
                result = 31 * result + uid
                result = 31 * result + villageId.hashCode()
                result = 31 * result + householdType
                return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // selected goes out as 1 or 0 and is read back as readInt() != 0, so any nonzero
                // value becomes true.
                parcel.writeInt(if (selected) 1 else 0)
                parcel.writeString(name)
                parcel.writeString(phone)
                parcel.writeInt(auditStatus)
                parcel.writeString(buildingName)
                parcel.writeString(floorName)
                parcel.writeString(floorId)
                parcel.writeString(roomName)
                parcel.writeString(roomId)
                parcel.writeString(buildingId)
                parcel.writeInt(id)
                parcel.writeString(auditOpinion)
                parcel.writeInt(uid)
                parcel.writeString(villageId)
                parcel.writeInt(householdType)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<RoomDetailEntity> {
                        // Reads in the exact order writeToParcel wrote. The non-null string fields
                        // use !!, so a null at one of those slots throws a NullPointerException,
                        // while name, phone and auditOpinion may come back null.
                        override fun createFromParcel(parcel: Parcel) = RoomDetailEntity(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readInt())
                        override fun newArray(size: Int) = arrayOfNulls<RoomDetailEntity>(size)
                }
        }
}
