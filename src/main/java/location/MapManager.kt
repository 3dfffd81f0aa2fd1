package location

import app.startup.ViewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.base.jetpackmvvm.base.BaseApp
import logging.Logger2
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The clock-in's location source: an AMap location client whose fixes go to the app view model
 * (mLatLng, mLocationCityData), and the distance between two points.
 */
class MapManager private constructor() {

    private var client: AMapLocationClient? = null

    /** True while a location request runs. */
    var isLocating = false
        private set

    /** Starts locating; with once the client stops after the first fix. */
    fun startLocation(once: Boolean) {
        val locationClient = client ?: AMapLocationClient(BaseApp.mContext).also { client = it }
        locationClient.setLocationListener { location ->
            if (location.errorCode == 0) {
                ViewModels.appViewModel.mLatLng.value = LatLng(location.latitude, location.longitude)
                ViewModels.appViewModel.mLocationCityData.value = location
            } else {
                Logger2.log("location error ${location.errorCode}: ${location.errorInfo}")
            }
            if (once) stopLocation()
        }
        isLocating = true
        locationClient.startLocation()
    }

    fun stopLocation() {
        isLocating = false
        client?.stopLocation()
    }

    /** Great-circle distance in metres; without a start point it is unbounded. */
    fun calculateDistance(from: LatLng?, to: LatLng): Double {
        if (from == null) return Double.MAX_VALUE
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(h))
    }

    companion object {
        private const val EARTH_RADIUS_M = 6_371_000.0

        val instance: MapManager by lazy { MapManager() }
    }
}
