package appstate

import androidx.compose.runtime.mutableStateOf
import app.startup.ViewModels
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng

/**
 * The app-wide state the clock-in reads: the last location fix that location.MapManager reports
 * (point, address and poi name), and the user and Wi-Fi name that the app view model keeps.
 */
class LocationInfoHolder private constructor() {

    /** The last located point; 0,0 until a fix arrives. */
    val mLatLng = mutableStateOf(LatLng(0.0, 0.0))

    /** The last fix with its address and poi name; null until a fix arrives. */
    val mLocationCityData = mutableStateOf<AMapLocation?>(null)

    val mWifiName get() = ViewModels.appViewModel.mWifiName

    val mUserInfo get() = ViewModels.appViewModel.mUserInfo

    fun getUserInfo() = ViewModels.appViewModel.getUserInfo()

    companion object {
        private val INSTANCE by lazy { LocationInfoHolder() }

        fun getInstance(): LocationInfoHolder = INSTANCE

        fun get(): LocationInfoHolder = INSTANCE
    }
}
