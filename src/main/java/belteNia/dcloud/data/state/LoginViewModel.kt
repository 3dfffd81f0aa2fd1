/*
 * Holds the login screen's input state and runs two requests: sending an SMS verification code and
 * logging in. Phone, code-or-password text, login mode and password visibility live in StateFlows
 * changed through the setter methods. getVerificationCode serializes its parameters to JSON and
 * encrypts them with a public key before sending. login reads mLoginType to choose between a code
 * and a hashed password, saves the token on success and hands both outcomes to emitter objects
 * built on this view model.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.R
import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.ext.request
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import app.network.ApiServiceHolder
import app.util.NetUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import storage.ParkStore
import crypto.CryptoUtil
import logging.Logger2
import util.ToastUtils
import kotlinx.coroutines.launch
import belteNia.dcloud.data.call.LoginUiState

class LoginViewModel: BaseViewModel() {

    val mVerificationSendStatus: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Login mode read by login: 0 sends the value as a verification code, and any other value
     * sends it hashed as a password.
     */
    val mLoginType: MutableStateFlow<Int> = MutableStateFlow(0)

    val mVerificationOrPwd = MutableStateFlow<String>("")

    val mPhone = MutableStateFlow<String>("")

    val mPwdEyeStatus = MutableStateFlow<Boolean>(false)

    val mPrivacyAgreementStatus = mutableStateOf<Boolean>(false)

    /**
     * Created with no replay, so a value emitted while nothing collects is not kept for later
     * collectors.
     */
    val mLoginUiStates = MutableSharedFlow<LoginUiState>()

    fun setVerificationStatus(status: Boolean) {
        // A StateFlow drops an emission equal to its current value, so setting the same status
        // again notifies no collector.
        viewModelScope.launch {
            mVerificationSendStatus.emit(status)
        }
    }

    fun getVerificationCode(phone: String) {

        val params = hashMapOf<Any, Any>()
        params["phone"] = phone
        params["type"] = "userRegister"
        // A timestamp is added to each request, so two sends for the same phone encrypt different
        // plaintext.
        params["paramNewDate"] = System.currentTimeMillis()

        val encryptParams = hashMapOf<Any, Any>()

        try {
            // The key object is rebuilt from the stored public key on each call.
            val publicKey = CryptoUtil.publicKey()
            val jsonStr = try {
                Gson().toJson(params)
            }catch (e: Exception){
                ""
            }
            val encryptStr = CryptoUtil.encrypt(jsonStr, publicKey)
            encryptParams["encryptionPlainText"] = encryptStr
        }catch (e: Exception) {
            Logger2.log("encrypt error ${e.message}")
        }

        request({ ApiServiceHolder.service.sendSmsVerifyCode(encryptParams) },
            {
                Logger2.log("send code success")
                ToastUtils.show(BaseApp.mContext.getString(R.string.verification_code_send_success))
            },
            {
                Logger2.log("send code fail")
                it.message?.let(ToastUtils::show)
            })
    }

    fun setLoginType(type: Int) {
        viewModelScope.launch {
            mLoginType.emit(type)
        }
    }

    fun setVerificationOrPwd(verification: String) {
        viewModelScope.launch {
            mVerificationOrPwd.emit(verification)
        }
    }

    fun setPhone(phone: String) {
        viewModelScope.launch {
            mPhone.emit(phone)
        }
    }

    fun setPwdEysStatus(status: Boolean) {
        viewModelScope.launch {
            mPwdEyeStatus.emit(status)
        }
    }

    fun login(bindId: Long, phone: String, pwdOrVerification: String) {

        val params = hashMapOf<Any, Any>()
        params["phone"] = phone
        params["villageId"] = bindId
        // The mode comes from mLoginType, not from a parameter, so the value set through
        // setLoginType decides which field is sent.
        if (mLoginType.value == 0) {//验证码登录
            params["verifyCode"] = pwdOrVerification
        }else{
            val encodePwd = NetUtils.hashToHex(pwdOrVerification)
            params["password"] = encodePwd
        }

        request({ ApiServiceHolder.service.login(params)},
            {
                //保存登录信息
                ParkStore.putString("login_token", it.token)
                ParkStore.store.encode("is_login", true)
                viewModelScope.launch {
                    LoginLoadingEmitter(this@LoginViewModel)()
                }
                Logger2.log("login success")
            },
            {
                Logger2.log("login fail")
                viewModelScope.launch {
                    LoginFailureEmitter(this@LoginViewModel)()
                }
                it.message?.let(ToastUtils::show)
            })
    }

}
