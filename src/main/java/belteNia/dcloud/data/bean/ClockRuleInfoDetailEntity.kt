/*
 * Holds one clock rule's settings (switches, coordinates, start and end times, scope, rule text)
 * plus its list of Wi-Fi entries, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order. CREATOR reads them back by calling the Parcel
 * constructor, which consumes them in that same order. The nested ClockInBaseWifi follows the same
 * pattern, and the outer class writes and reads each of its entries inline by calling that entry's
 * writeToParcel and CREATOR directly. Any field that is added, removed or reordered must change on
 * both sides together, or every later value is read from the wrong position.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ClockRuleInfoDetailEntity(
        //wifi设置
        var clockInBaseWifiList: MutableList<ClockInBaseWifi> = ArrayList(),
        var clockShowStatus: Int = 0,
        var createTime: Long = 0,
        // 人脸识别
        var faceCompareSwitch: Int = 0,
        //活体检测
        var faceLiveSwitch: Int = 0,
        var id: Int = -1,
        var latitude: String? = "",
        var locationSwitch: Int = 0,
        var longitude: String? = "",
        var name: String? = "",
        var rule: String? = "",
        var scope: String? = "",
        var startTime: String? = "",
        var endTime: String? = "",
        var uid: Long = 0,
        var updateTime: Long = 0,
        var wifiSwitch: Int = 0,
        var workDayStatus: Int = 0,
        var type: Int = 0
) : Parcelable {
    /**
     * Reads values strictly in writeToParcel's order. A readString may return null, which the
     * nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
            // list size followed by the bare entries, no per-entry null marker
            MutableList(parcel.readInt()) { ClockInBaseWifi.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * For a list of two entries, the parcel starts with int 2, then two runs of int, long, int,
     * string, string, long, and only after those comes clockShowStatus.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clockInBaseWifiList.size)
        for (wifi in clockInBaseWifiList) {
            wifi.writeToParcel(parcel, flags)
        }
        // From here on, each write's position must match the corresponding read in the Parcel
        // constructor.
        parcel.writeInt(clockShowStatus)
        parcel.writeLong(createTime)
        parcel.writeInt(faceCompareSwitch)
        parcel.writeInt(faceLiveSwitch)
        parcel.writeInt(id)
        parcel.writeString(latitude)
        parcel.writeInt(locationSwitch)
        parcel.writeString(longitude)
        parcel.writeString(name)
        parcel.writeString(rule)
        parcel.writeString(scope)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeLong(uid)
        parcel.writeLong(updateTime)
        parcel.writeInt(wifiSwitch)
        parcel.writeInt(workDayStatus)
        parcel.writeInt(type)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    data class ClockInBaseWifi(
            var baseId: Int = 0,
            var createTime: Long = 0,
            var id: Int = 0,
            var mac: String? = "",
            var name: String? = "",
            var updateTime: Long = 0
    ) : Parcelable {

        /**
         * Must mirror the nested writeToParcel exactly, because the outer constructor reads the
         * entries back-to-back with nothing between them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(baseId)
            parcel.writeLong(createTime)
            parcel.writeInt(id)
            parcel.writeString(mac)
            parcel.writeString(name)
            parcel.writeLong(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer Parcel constructor also calls this directly, once per list entry.
         */
        companion object CREATOR : Parcelable.Creator<ClockInBaseWifi> {
            override fun createFromParcel(parcel: Parcel): ClockInBaseWifi {
                return ClockInBaseWifi(parcel)
            }

            override fun newArray(size: Int): Array<ClockInBaseWifi?> {
                return arrayOfNulls(size)
            }
        }


    }


    companion object CREATOR : Parcelable.Creator<ClockRuleInfoDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ClockRuleInfoDetailEntity {
            return ClockRuleInfoDetailEntity(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ClockRuleInfoDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
