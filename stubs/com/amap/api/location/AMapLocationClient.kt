// Stand-in for AMap's location client (com.amap.api.location; the served SDK locates through native
// code and the AMap service): like a device emulator, it reports the location that a setting gives,
// the Java system property "amap.location" as "latitude,longitude[,address[,poi name]]"; without it,
// each request ends in an error.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClient(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    var isStarted = false
        private set

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        isStarted = true
        handler.post { if (isStarted) listener?.onLocationChanged(current()) }
    }

    fun stopLocation() {
        isStarted = false
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun current(): AMapLocation {
        val parts = System.getProperty(SETTING)?.split(",")?.map { it.trim() }
        val latitude = parts?.getOrNull(0)?.toDoubleOrNull()
        val longitude = parts?.getOrNull(1)?.toDoubleOrNull()
        return if (latitude == null || longitude == null) {
            AMapLocation(0.0, 0.0, "", "", ERROR_NO_LOCATION, "no location: set $SETTING")
        } else {
            AMapLocation(latitude, longitude, parts.getOrElse(2) { "" }, parts.getOrElse(3) { "" }, 0, "")
        }
    }

    companion object {
        const val SETTING = "amap.location"
        const val ERROR_NO_LOCATION = 12
    }
}
