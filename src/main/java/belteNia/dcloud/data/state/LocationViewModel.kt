/*
 * Holds observable Compose state for map location search, so any composable that reads these
 * fields recomposes when they change. The marker position is kept both as a map LatLng and as a
 * search-service LatLonPoint, and both start at 0,0 until set.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel

class LocationViewModel : BaseViewModel() {
    // Location
    val locationList = mutableStateListOf<PoiItem>()
    // Search
    val searchWord = mutableStateOf("")
    val searchContent = mutableStateOf(TextFieldValue(""))

    val mMarkerLatLng = mutableStateOf(LatLng(0.00, 0.00))
    val mMarkerLatLonPoint = mutableStateOf(LatLonPoint(0.00, 0.00))
    val mSelectedPosition = mutableStateOf("")
    val mSelectedSnippets = mutableStateOf("")

    val mClickAreaIsBottom = mutableStateOf(true)
    val permissionGranted = mutableStateOf(false)

}
