/*
 * Holds the state of the profile-editing screen and sends profile changes to the server.
 * Observable fields back the shown nickname, birthday, gender and real-name status, while Compose
 * state flags drive the real-name dialog. The setters update the local field first and, when
 * asked, call modifyUserInfo, which builds a map of only the supplied fields, saves it and copies
 * the change into appViewModel. Real-name data is fetched once and then served from idInfo, and
 * avatar uploads go out as multipart requests whose result is handed to SaveAvatarUrl.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.databind.BooleanObservableField
import com.base.jetpackmvvm.callback.databind.StringObservableField
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import util.ToastUtils
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.IdInfo
import app.startup.ViewModels.appViewModel

class EditInfoViewModel: BaseViewModel() {

    val mEtNickName: MutableLiveData<String> = MutableLiveData()


    // 定义 State 对象
    var idInfo = mutableStateOf(IdInfo("",""))
    val mNickName= StringObservableField("") // 昵称
    val mBirthDay= StringObservableField("") // 出生日期
    val mRealNameVerify= BooleanObservableField(false) // 该用户是否已实名认证
    val mGender=StringObservableField("") // 性别
    /**
     * Both flags are set together whenever real-name info is available, whether it comes from the
     * idInfo cache or from the server.
     */
    var mRealNameSuccess by mutableStateOf(false)
    var mRealNameDialogShow by mutableStateOf(false)

    //查询用户实名信息
    fun getUserIdInfo()  {
        //从缓存获取
        if (idInfo.value.name.isNotBlank() && idInfo.value.idCardNo.isNotBlank()){
            mRealNameSuccess =true
            mRealNameDialogShow = true
            return
        }

        // An empty map is sent as the query, and failures are ignored, so both flags keep their
        // earlier values.
        val map = HashMap<Any, Any>()
        request({ ApiServiceHolder.service.getRealNameAuth(map)},{
            // Storing the result in idInfo makes the next call return early from the cache check
            // instead of requesting again.
            idInfo.value = idInfo.value.copy(name = it.name, idCardNo =  it.idCardNo)
            mRealNameSuccess =true
            mRealNameDialogShow = true
        }, { })
    }

    //修改用户信息
    fun modifyUserInfo(nickname: String = "", gender: String = "", birthday: Long = 0, header: String = "", isBirthDay: Boolean = false)  {

        val map = HashMap<Any, Any>()
        if (nickname.isNotBlank()) {
            map["nickName"] = nickname
        }
        if (header.isNotBlank()) {
            map["picture"] = header
        }
        if (gender.isNotBlank()) {
            map["sex"] = gender
        }
        // birth depends on isBirthDay rather than on the value, so a birthday of 0 is still sent
        // when isBirthDay is true.
        if (isBirthDay) {
            map["birth"] = birthday
        }
        // With no field supplied, nothing is sent and no toast is shown.
        if (map.isEmpty()) {
            return
        }
        request({ ApiServiceHolder.service.saveUserInfo(map) }, {
            // Only the first match, checked in the order nickname, birthday, gender, header, is
            // copied into appViewModel, so a call passing several fields updates just one of them
            // there.
            if (nickname.isNotBlank()) {
                //保存修改后的昵称，再修改 appViewModel 中的用户信息
                appViewModel.updateUserInfo(nickname = nickname)
            } else if (isBirthDay) {

                appViewModel.updateUserInfo(birthday = birthday, isBirthDay = true)

            } else if (gender.isNotBlank()) {

                appViewModel.updateUserInfo(gender = gender)

            } else if (header.isNotBlank()) {
                appViewModel.updateUserInfo(header = header)
            }
            ToastUtils.show(BaseApp.mContext.getString(R.string.successful_modification))
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

    fun setBirthDay(time: Long, birthday: String, updateServer: Boolean = false) {
        viewModelScope.launch {
            mBirthDay.set(birthday)
            if (updateServer){
                modifyUserInfo(birthday = time, isBirthDay = true)
            }
        }
    }

    /**
     * 设置性别
     */
    fun setGender(gender:String,updateServer: Boolean = false) {
        viewModelScope.launch {
            mGender.set(gender)
            if (updateServer) {
                // The localized male label maps to "0", and any other text, including an empty
                // one, maps to "1".
                modifyUserInfo(gender = if (gender == BaseApp.mContext.getString(R.string.male)) "0" else "1")
            }
        }
    }

    fun upLoadPic(filePath: String) {
        val file = File(filePath)
        // A missing path or a directory ends the upload without a request or a message.
        if (!file.isFile) {
            return
        }
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // A text part with the value "header" goes along with the file part named "file".
        val body = ("header").toRequestBody(mediaType)
        request({ ApiServiceHolder.service.uploadFile(body,part) }, { list ->
            viewModelScope.launch {
                // The returned list and this view model are given to SaveAvatarUrl, which is then
                // invoked inside viewModelScope.
                SaveAvatarUrl(list, this@EditInfoViewModel)()
            }}, {
            it.message?.let { message -> ToastUtils.show(message) }
        })
    }

}
