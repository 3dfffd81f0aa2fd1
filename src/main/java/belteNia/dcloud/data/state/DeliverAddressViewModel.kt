/*
 * Holds Compose state for opening a group buy from a chosen delivery method and pickup address,
 * and sends it to the server. getGroupBuyContact loads the pickup contact for the current user's
 * village and pre-fills the editable address. openGroupBuy checks the selection and address, posts
 * them with oldGroupId, and on success sets openGroupSuccess and openedGroupId for the UI to
 * observe.
 */
package belteNia.dcloud.data.state

import app.startup.CurrentUser
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.bean.UserInfo
import util.ToastUtils

class DeliverAddressViewModel : BaseViewModel() {

    val mPickAddressContact = mutableStateOf(PickContactEntity(address = ""))

    val oldGroupId = mutableStateOf("")

    val openedGroupId = mutableStateOf("")

    val openGroupSuccess = mutableStateOf(false)

    /**
     * -1 means no delivery method is chosen, and openGroupBuy shows a toast and stops until this
     * changes.
     */
    val mSelectedDeliverType = mutableStateOf(-1)

    val pickAddress = mutableStateOf(TextFieldValue(""))

    fun getGroupBuyContact(){
        val params = HashMap<Any, Any>()
        // Sends an empty villageId when there is no current user or the user has no village.
        params["villageId"] = (CurrentUser.userInfo())?.villageId ?: ""
        request({
            ApiServiceHolder.getService().getPickContact(params)
        }, {
            mPickAddressContact.value = it
            if (!it.address.isNullOrBlank()){
                // Puts the caret after the last character, so an address of length 12 gives
                // TextRange(12).
                pickAddress.value = pickAddress.value.copy(it.address!!, TextRange(it.address!!.length))
            }
        }
        ) {

        }
    }

    fun openGroupBuy(){
        if (mSelectedDeliverType.value == -1){
            ToastUtils.show("请选择配送方式")
            return
        }
        val params = HashMap<Any, Any>()
        params["villageId"] = (CurrentUser.userInfo())?.villageId ?: ""
        params["oldPintuanId"] = oldGroupId.value
        // Any selection other than 2 is sent as pickType 0.
        params["pickType"] = if (mSelectedDeliverType.value == 2) 2 else 0
        // Delivery type 2 uses the village name as the pickup address
        if (mSelectedDeliverType.value == 2) {
            params["pickAddress"] = (CurrentUser.userInfo())?.villageName ?: ""
        }
        else{
            // The blank check only applies to non-2 types, since type 2 takes its address from the
            // village name.
            if (pickAddress.value.text.isBlank()){
                ToastUtils.show("自提点不能为空")
                return
            }
            params["pickAddress"] = pickAddress.value.text
        }
        request({
            ApiServiceHolder.getService().saveCaptainGroupBuy(params)
        }, {
            openGroupSuccess.value = true
            openedGroupId.value = it.pintuanId
        }
        ) {
            // Shows the failure message, or an empty toast when the error has none.
            ToastUtils.show(it.message ?: "")
        }
    }
}
