/*
 * Holds the Compose state for a pickup contact form and loads or saves it through
 * ApiServiceHolder.service. getGroupBuyContact fills the name, phone and detail fields from the
 * server. addMyContact checks those fields, posts them, and then copies them into
 * mPickAddressContact. The isOpenGroup and needStreetInfo flags decide whether village and address
 * data go into the request, so set them before calling either method.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.startup.ViewModels
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.bean.UserInfo
import util.ToastUtils

class MyContactViewModel : BaseViewModel() {

    val saveSuccess: MutableState<Boolean> = mutableStateOf(false)

    val addressName = mutableStateOf("")

    val addressPhone = mutableStateOf("")

    val addressDetail = mutableStateOf("")

    /**
     * Built on first read from the current user's village name; later changes to the user do not
     * reach it.
     */
    val village: MutableState<String> by lazy(VillageStateInitializer)

    var isOpenGroup by mutableStateOf(false)

    var needStreetInfo by mutableStateOf(false)

    val mPickAddressContact = mutableStateOf(
        PickContactEntity(userName = "")
    )

    /**
     * 添加我的地址/地址详情
     */
    fun addMyContact() {
        // Cleared first, so an observer sees true again only after this save succeeds.
        saveSuccess.value = false
        if (addressName.value.isBlank()) {
            ToastUtils.show(R.string.string_receiver_name_hint)
            return
        }

        if (addressPhone.value.isBlank()) {
            ToastUtils.show(R.string.string_receiver_iphone_hint)
            return
        }

        // Length is the only format rule here; a 10-digit number shows the error toast.
        if (addressPhone.value.length != 11) {
            ToastUtils.show(R.string.string_receiver_iphone_error_tips)
            return
        }

        val params: HashMap<Any, Any> = HashMap()
        params["userName"] = addressName.value
        params["mobile"] = addressPhone.value

        if (isOpenGroup) {
            if (addressDetail.value.isBlank()) {
                ToastUtils.show("详细地址不能为空")
                return
            }

            params["villageName"] = village.value
            // The village id comes from the app-wide user info, and is an empty string when that
            // info is null.
            params["villageId"] = ViewModels.appViewModel.mUserInfo.value?.villageId ?: ""
            params["address"] = addressDetail.value

        }

        // When both flags are true, the same address is written twice.
        if (needStreetInfo) {
            params["address"] = addressDetail.value
        }

        request<Any>({ ApiServiceHolder.service.saveOrEditGroupBuy(params) },
            {
                // The local copy is built from the form, not from the response; the address stays
                // empty unless one of the two flags is on.
                mPickAddressContact.value = mPickAddressContact.value.copy(
                    userName = addressName.value,
                    mobile = addressPhone.value,
                    address = if (isOpenGroup || needStreetInfo) {
                        addressDetail.value
                    } else {
                        ""
                    }
                )
                saveSuccess.value = true
            },
            ShowErrorToastLambda
        )
    }

    /**
     * 获取提货联系人
     */
    fun getGroupBuyContact() {
        val params: HashMap<Any, Any> = HashMap()
        if (isOpenGroup) {
            val info = app.startup.CurrentUser.userInfo()
            params["villageId"] = info?.villageId ?: ""
        }
        // Failures are dropped, which leaves the form fields unchanged.
        request<PickContactEntity>({ ApiServiceHolder.service.getPickContact(params) },
            { entity ->
                mPickAddressContact.value = entity
                // A null or blank server value keeps whatever is already in the field instead of
                // clearing it.
                if (!entity.address.isNullOrBlank()) {
                    addressDetail.value = entity.address!!
                }

                if (!entity.userName.isNullOrBlank()) {
                    addressName.value = entity.userName!!
                }

                if (!entity.mobile.isNullOrBlank()) {
                    addressPhone.value = entity.mobile!!
                }
            },
            IgnoreErrorLambda
        )
    }
}
