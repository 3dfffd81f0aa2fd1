/*
 * Wraps one picture string and parcels it as exactly one string. HomeImEntity relies on this fixed
 * layout when it writes and reads each element of its head-picture list.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ImHotChatHeadPicture(
    var picture:String?=""
):Parcelable{
   /**
    * Reads back the single string from writeToParcel, and a null picture stays null.
    */
   private constructor(parcel:Parcel):this(parcel.readString())
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picture)
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<ImHotChatHeadPicture> =Creator()
    }

    class Creator :Parcelable.Creator<ImHotChatHeadPicture>{
        override fun createFromParcel(parcel: Parcel): ImHotChatHeadPicture =
            ImHotChatHeadPicture(parcel)


        override fun newArray(size: Int): Array<ImHotChatHeadPicture?> = arrayOfNulls(size)
    }
}
