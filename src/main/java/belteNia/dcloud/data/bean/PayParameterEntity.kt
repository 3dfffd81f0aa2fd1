/*
 * Carries a payment outcome, a group-buy flag and two optional strings across a Parcel;
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PayParameterEntity(var isSuccess:Boolean = false,var isGroupBuy:Boolean = false,var groupBuyId:String? = "",var orderSn:String? = ""):Parcelable{


	override fun describeContents()=0

	override fun writeToParcel(dest: Parcel?, flags: Int) {
		// Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
		dest!!.writeInt(if(isSuccess) 1 else 0)
		dest.writeInt(if(isGroupBuy) 1 else 0)
		dest.writeString(groupBuyId)
		dest.writeString(orderSn)
	}
	companion object CREATOR : Parcelable.Creator<PayParameterEntity> {
		override fun createFromParcel(parcel: Parcel): PayParameterEntity {
			return PayParameterEntity(parcel)
		}

		override fun newArray(size: Int): Array<PayParameterEntity?> {
			return arrayOfNulls(size)
		}
	}

	constructor(source: Parcel) : this(
			source.readInt() != 0 ,
			source.readInt() != 0 ,
			source.readString(),
			source.readString()
	)
}
