/*
 * Lets a list of UserAddress travel as one Parcelable. The size is written first and then each
 * element in order. The creator reads that count and rebuilds exactly that many addresses.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserAddressList(
  val list: MutableList<UserAddress> = arrayListOf()

) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(list.size)
    list.forEach{it.writeToParcel(parcel,flags)}
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserAddressList> {
    override fun createFromParcel(parcel: Parcel): UserAddressList {
      // For an empty list only the count 0 is in the parcel, so the loop runs zero times and an
      // empty list comes back.
      val n = parcel.readInt()
      val addressList = ArrayList<UserAddress>(n)
      for (i in 0 until n){
      addressList.add(parcelableCreator<UserAddress>().createFromParcel(parcel))
      }
      return UserAddressList(addressList)
    }

    override fun newArray(size: Int): Array<UserAddressList?> {
      return arrayOfNulls(size)
    }
  }
}
