/*
 * Loads cities and communities through the shared API service and passes the results to flows the
 * UI can observe. Both requests send a fixed app version code and, on Huawei or Honor devices, an
 * extra goods-status flag. Each success or failure is handed to a helper that is launched on
 * viewModelScope with this view model passed in.
 */
package belteNia.dcloud.data.state

import android.os.Build
import com.base.jetpackmvvm.ext.request
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import app.startup.CrashReporter
import storage.ParkStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.bean.CityCommunityListEntity
import belteNia.dcloud.data.bean.CityListEntity

/**
 * 描述：绑定社区数据和UI
 *
 */
class BindCommunityViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, and as a StateFlow it replays the latest list to each new
     * collector.
     */
    val mCityList: MutableStateFlow<List<CityCommunityDetailEntity>> = MutableStateFlow(mutableListOf())
    /**
     * Has no replay, so a list emitted while nothing is collecting is never seen by a collector
     * that subscribes later.
     */
    val mCommunityList = MutableSharedFlow<List<CityCommunityDetailEntity>>()
    val mSearchContent = MutableStateFlow("")

    /**
     * 清除用户安全信息
     */
    fun clearUseInfo() {
        // Clears the whole shared ParkStore store, not only this screen's data.
        ParkStore.store.clearAll()
    }

    /**
     * 获取城市列表
     */
    fun getCityList() {
        val map = HashMap<Any, Any>()
        map["appVersionCode"] = 44
        // The brand check ignores case, so both "HUAWEI" and "honor" add the flag.
        if (Build.BRAND.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("HONOR", ignoreCase = true)) {
            map["containsGoodsStatus"] = "1";//值1表示华为华荣下需要用到
        }

        // The builder is created with the response and this view model, then invoked inside the
        // launched coroutine.
        request({ ApiServiceHolder.service.listCities(map) }, { it: CityListEntity ->
            viewModelScope.launch {
                CityListBuilder(it, this@BindCommunityViewModel)()
            }

        }, {
            // The error goes to the crash reporter under the "getCityList" tag.
            viewModelScope.launch(block = EmitEmptyCityList(this@BindCommunityViewModel))
            CrashReporter.reportException("getCityList", it)
        })

    }

    /**
     * 获取小区列表
     */
    fun getCommunity(cityCode: String, searchName: String = "") {
        val map = HashMap<Any, Any>()
        map["cityCode"] = cityCode
        map["appVersionCode"] = 44

        // A blank search, such as three spaces, leaves the name key out of the request.
        if (!searchName.isNullOrBlank()) {
            map["name"] = searchName
        }

        if (Build.BRAND.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("HONOR", ignoreCase = true)) {
            map["containsGoodsStatus"] = "1";//值1表示华为华荣下需要用到
        }
        request({ ApiServiceHolder.service.listCityCommunities(map) }, { it: CityCommunityListEntity ->
            viewModelScope.launch(block = EmitCommunityList(it, this@BindCommunityViewModel))
        }, {
            // The error is passed to the failure helper along with this view model.
            viewModelScope.launch(block = EmitCommunityListFailure(this@BindCommunityViewModel, it))
        })
    }
}
