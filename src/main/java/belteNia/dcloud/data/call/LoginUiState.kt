/*
 * Holds a login result (success, error message and an optional LoginEntity) and makes it
 * Parcelable by hand, writing an int marker before the entity so that a null entity survives the
 * trip.
 */
package belteNia.dcloud.data.call

import android.os.Parcel
import android.os.Parcelable

import belteNia.dcloud.data.bean.LoginEntity
import kotlinx.parcelize.parcelableCreator

data class LoginUiState (

    //是否成功
    var isSuccess: Boolean,
    //错误信息
    var errMessage: String = "",
    //数据
    var loginEntity: LoginEntity? = LoginEntity()
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(errMessage)
        // The marker tells createFromParcel whether entity fields follow: a null entity writes
        // only 0, and a present one writes 1 and then its own fields.
        if (loginEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginEntity!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginUiState> {
        /**
         * The !! on readString holds because errMessage is non-null, so it was never written as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): LoginUiState {
            return LoginUiState(
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<LoginEntity>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginUiState?> {
            return arrayOfNulls(size)
        }
    }
}
