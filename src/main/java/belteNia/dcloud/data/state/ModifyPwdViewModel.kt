/*
 * Holds the form state for resetting a password with an SMS code: phone, code, two password
 * entries, two visibility toggles and a code-sent flag. Each is a StateFlow that the UI observes
 * and updates through the setters. getVerification turns the phone number, a timestamp and a type
 * marker into JSON, encrypts it with CryptoUtil's public key, and sends it as the only field of
 * the SMS request. modifyPwd checks both password entries locally, then sends the phone, the
 * hashed first password and the entered code to the reset endpoint. The code request reports to
 * shared handler objects, while the reset reports through coroutines launched in viewModelScope.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.R
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import app.util.NetUtils
import crypto.CryptoUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import belteNia.dcloud.data.call.CommonUiState
import logging.Logger2
import util.ToastUtils

class ModifyPwdViewModel : BaseViewModel() {

    /**
     * Whether a code has been sent; only changed here through setVerificationStatus.
     */
    val mVerificationSendStatus = MutableStateFlow(false)

    // 验证码
    val mVerification = MutableStateFlow("")

    // 手机号
    val mPhone = MutableStateFlow("")

    // 新密码
    val mPwd1 = MutableStateFlow("")

    // 再次输入密码
    val mPwd2 = MutableStateFlow("")

    /**
     * Visibility toggles for the two password fields, changed by setPwd1EysStatus and
     * setPwd2EysStatus.
     */
    val mPwd1EyeStatus = MutableStateFlow(false)

    val mPwd2EyeStatus = MutableStateFlow(false)

    /**
     * One-off UI events; a SharedFlow with no replay keeps no value emitted while nothing is
     * collecting.
     */
    val mUiStates = MutableSharedFlow<CommonUiState>()

    // 获取验证码
    fun getVerification() {

        request({
            val requestBody = HashMap<Any, Any>()
            val data = HashMap<Any, Any>()
            // Adds the current epoch-millisecond time to the payload before encryption.
            data["paramNewDate"] = System.currentTimeMillis()
            data["phone"] = mPhone.value
            data["type"] = "resetPassword"

            //生成的json字符串（即请求时的参数字符串）就是使用这种格式
            var encryptionData = ""
            try {
                encryptionData = Gson().toJson(data)
            } catch (e: Exception) {
            }

            Logger2.log(encryptionData)
            try {
                val publicKey = CryptoUtil.publicKey()
                var plainText = ""
                try {
                    plainText = Gson().toJson(data)
                } catch (e: Exception) {
                }
                // If loading the key or encrypting throws, the error is logged, requestBody stays
                // empty, and the request below still goes out.
                val encryptData = CryptoUtil.encrypt(plainText, publicKey)
                requestBody["encryptionPlainText"] = encryptData
            } catch (e: Exception) {
                Logger2.log("encrypt error ${e.message}")
            }

            // The outcome goes to the shared SendCodeSuccessHandler and SendCodeFailureHandler
            // objects rather than to inline lambdas.
            ApiServiceHolder.getService().sendSmsVerifyCode(requestBody)
        }, SendCodeSuccessHandler, SendCodeFailureHandler)

    }

    // 修改密码
    fun modifyPwd() {

        val requestBody = HashMap<Any, Any>()
        // Both entries need at least 6 characters; for example, "12345" stops here with a toast
        // and no network call.
        if (mPwd1.value.length < 6 || mPwd2.value.length < 6) {
            ToastUtils.show(BaseApp.mContext.getString(R.string.enter_personal_pwd))
            return
        }

        // This runs after the length check, so a short pair shows the length message first.
        if (mPwd1.value != mPwd2.value) {
            ToastUtils.show(BaseApp.mContext.getString(R.string.enter_person_pwd1))
            return
        }
        requestBody["phone"] = mPhone.value
        mPwd1.value?.let {
            // The password field carries NetUtils.hashToHex of the first entry instead of the
            // typed text.
            requestBody["password"] = NetUtils.hashToHex(it)
        }
        requestBody["verifyCode"] = mVerification.value

        // Unlike the code request, this body is sent as plain fields without CryptoUtil
        // encryption.
        request({
                ApiServiceHolder.getService().resetPassword(requestBody)
            },
            {
                Logger2.log("modify pwd success")
                // Results are handled in viewModelScope coroutines, which are cancelled once the
                // ViewModel is cleared.
                viewModelScope.launch(block = EmitLoadingState(this@ModifyPwdViewModel))
            },
            {
                Logger2.log("modify pwd fail")
                viewModelScope.launch(block = EmitModifyFailedState(this@ModifyPwdViewModel))
            }
        )


    }

    /**
     * Each setter emits from a coroutine, and a MutableStateFlow ignores a value equal to its
     * current one.
     */
    fun setVerificationStatus(status: Boolean) {
        viewModelScope.launch {
            mVerificationSendStatus.emit(status)
        }
    }

    fun setVerification(verification: String) {
        viewModelScope.launch {
            mVerification.emit(verification)
        }
    }

    fun setPhone(phone: String) {
        viewModelScope.launch {
            mPhone.emit(phone)
        }
    }

    fun setPwd1(pwd1: String) {
        viewModelScope.launch {
            mPwd1.emit(pwd1)
        }
    }

    fun setPwd2(pwd2: String) {
        viewModelScope.launch {
            mPwd2.emit(pwd2)
        }
    }

    fun setPwd1EysStatus(status: Boolean) {
        viewModelScope.launch {
            mPwd1EyeStatus.emit(status)
        }
    }

    fun setPwd2EysStatus(status: Boolean) {
        viewModelScope.launch {
            mPwd2EyeStatus.emit(status)
        }
    }

}
