/*
 * Loads the pickup locations for one promotion and shows them as a Compose state list, flagging
 * the entry whose id matches the earlier pick. Set mGroupBuyId and mPickedAddressId before calling
 * getGroupAddressList, because both are read when the request is made.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateListOf
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.PickLocationListEntity
import belteNia.dcloud.data.bean.UserAddress
import util.ToastUtils

class GroupBuyPickAddressViewModel: BaseViewModel() {

    val mAddressList = mutableStateListOf<UserAddress>()
    var mPickedAddressId: String = ""
    var mGroupBuyId = mutableStateOf("")

    fun getGroupAddressList(){
        val body = HashMap<Any, Any>()
        body["promotionId"] = mGroupBuyId.value
        request({
            ApiServiceHolder.service.listPickLocations(body)
        }, { data: PickLocationListEntity ->
            if (data.list.isNotEmpty()) {
                mAddressList.clear()
                // mark the previously picked address as selected
                for (address in data.list) {
                    if (address.id == mPickedAddressId) {
                        address.selected = true
                        // Stops at the first match, so at most one entry is flagged even if ids
                        // repeat.
                        break
                    }
                }
                mAddressList.addAll(data.list)
            }
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

}
