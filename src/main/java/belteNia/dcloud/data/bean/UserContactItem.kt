/*
 * Carries one contact's name, phone, village and address strings plus a numeric user id across a
 * Parcel. Fields are written and read back in one fixed order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserContactItem(
  var userName: String? = "",
  var mobile: String? = "",
  var villageId: String? = "",
  var villageName: String? = "",
  var address: String? = "",
  var userId: Long = 0

) : Parcelable {

  /**
   * The write order here must match the argument order in createFromParcel, since a Parcel has no
   * field names. Swapping two lines would put values in the wrong fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with (parcel){
      writeString(userName)
      writeString(mobile)
      writeString(villageId)
      writeString(villageName)
      writeString(address)
      writeLong(userId)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserContactItem> {
    override fun createFromParcel(parcel: Parcel): UserContactItem {
      // A null string field is written as null and read back as null, so the default "" is not
      // restored.
      return UserContactItem(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readLong())
    }

    override fun newArray(size: Int): Array<UserContactItem?> {
      return arrayOfNulls(size)
    }
  }
}
