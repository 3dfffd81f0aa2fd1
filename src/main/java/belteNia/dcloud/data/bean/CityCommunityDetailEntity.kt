/*
 * Holds one community record placed under province, city, district and street codes and names,
 * plus an index letter and a row style for list display. The record goes through a Parcel field by
 * field: writeToParcel writes the 17 values and CREATOR.createFromParcel reads them back in the
 * same order into the constructor. itemStyle is also returned as the adapter item type, so one
 * list can show more than one row layout.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CityCommunityDetailEntity(
    var id:                 Long   = 0,
    var provinceCode:       String = "",
    var provinceName:       String = "",
    var cityCode:           String = "",
    var cityName:           String? = "",
    var districtCode:       String = "",
    var districtName:       String = "",
    var streetCode:         String = "",
    var streetName:         String = "",
    var code:               String = "",
    var name:               String = "",
    var address:            String = "",
    var creator:            String = "",
    var createTime:         Long   = 0,
    // 挂钩页面（拼音索引）
    var firstLetterCityName : String = "",
    // 挂钩页面（recyclerview）
    var itemStyle:          Int    = 0,
    var groupLinks:         String? = ""
) : Parcelable, MultiItemEntity {

    /**
     * The write order must exactly match the read order in createFromParcel; a field added,
     * removed or moved in only one of them shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityCode)
        // cityName is nullable. writeString accepts null, and the reader leaves this value and
        // groupLinks without a non-null assertion.
        parcel.writeString(cityName)
        parcel.writeString(districtCode)
        parcel.writeString(districtName)
        parcel.writeString(streetCode)
        parcel.writeString(streetName)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(creator)
        parcel.writeLong(createTime)
        parcel.writeString(firstLetterCityName)
        parcel.writeInt(itemStyle)
        parcel.writeString(groupLinks)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The adapter picks the row layout from itemStyle, which defaults to 0.
     */
    override val itemType: Int
        get() = itemStyle

    companion object CREATOR : Parcelable.Creator<CityCommunityDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CityCommunityDetailEntity {
            // Every string except cityName and groupLinks is read with !!, so a null in any of
            // those positions throws NullPointerException.
            return CityCommunityDetailEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CityCommunityDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
