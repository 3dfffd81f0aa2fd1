/*
 * Fetches the shipment traces of one order by its order number and exposes the carrier name,
 * tracking number and trace list as Compose state for the screen.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateListOf
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.LogisticTrace

class LogisticsViewModel: BaseViewModel() {

    val pic = mutableStateOf("")

    val logisticType = mutableStateOf("")

    val logisticNum = mutableStateOf("")

    val mLogisticList = mutableStateListOf<LogisticTrace>()

    fun getLogistics(sn: String) {

        val params = hashMapOf<Any, Any>()
        params["orderSn"] = sn
        request({ ApiServiceHolder.service.getLogisticsTraces(params) },
            {
                logisticType.value = it.shipper
                logisticNum.value = it.logisticNO
                mLogisticList.clear()
                // The list is cleared, then refilled with the traces in reverse server order. On
                // failure nothing changes, so the earlier values stay.
                mLogisticList.addAll(it.traces.reversed())
            },
            {

            })
    }

}
