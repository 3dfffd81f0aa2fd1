/*
 * Submits real-name verification from Compose state. verify checks realId with IdCardValidator
 * and, if it is invalid, shows a toast and stops. Otherwise it posts the name, the ID number and
 * the logged-in user's phone. verifyResult starts at -1 and becomes 1 only on success; a failure
 * only shows a toast.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.getValue
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import im.IdCardValidator
import app.network.ApiServiceHolder
import app.startup.ViewModels
import util.ToastUtils

class RealNameVerifyViewModel : BaseViewModel() {
    val realName = mutableStateOf("")
    val realId = mutableStateOf("")
    var verifyResult by mutableStateOf(-1)

    fun verify() {
        if (!IdCardValidator.isValid(realId.value)) {
            ToastUtils.show("请输入正确的身份证号")
        } else {
            val params = HashMap<Any, Any>()
            params["name"] = realName.value
            params["idCardNo"] = realId.value
            // If the user info or its phone is missing, an empty phone string is sent rather than
            // skipping the request.
            val phone = ViewModels.appViewModel.mUserInfo.value?.phone ?: ""
            params["phone"] = phone
            // Runs the request, then either the success or the error callback
            request({ ApiServiceHolder.getService().saveRealNameAuth(params) },
                {
                    verifyResult = 1
                },
                {
                    ToastUtils.show(it.message ?: "")
                }
            )
        }
    }
}
