/*
 * Applies fetched user info: it publishes the info and saves it as JSON under "user_info". A
 * background coroutine then starts IM login for imStatus 1 and refetches a missing signature.
 * After 4000 ms it binds the uid for crash reports and push, only once the privacy flag is set.
 * The push count is set without waiting.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import app.im.ImLoginManager
import kotlinx.coroutines.launch
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.UserInfo
import storage.ParkStore
import storage.SysStore
import app.util2.DelayHelper

fun AppViewModel.updateUserInfo(mUserInfo: UserInfo) {
    viewModelScope.launch {
        mUserInfo.let {
            // The qualified receiver is needed because the parameter shadows the property of the
            // same name.
            this@updateUserInfo.mUserInfo.postValue(it)
            // 将用户信息写入本地
            val userInfoJson = try {
                // A serialization failure stores an empty string instead of aborting the update.
                Gson().toJson(it)
            } catch (e: Exception) {
                ""
            }
            ParkStore.putString("user_info", userInfoJson)
            //调用im登录初始化
            ioThread.launch {
                if (it.imStatus == 1) {
                    ImLoginManager.getInstance().retryCount = 3
                    ImLoginManager.getInstance().initIm(App.mContext, "", "", false)
                }
                // 没有腾讯云签名时重新获取
                if (it.txCloudUserSig.isNullOrBlank()) {
                    getImUserSign()
                }
                DelayHelper.delay(4000)
                if (SysStore.getBoolean("privacy_policy_status", false)) {
                    CrashReport.setUserId(mUserInfo.uid.toString())//绑定用户id
                    JPushInterface.setAlias(App.mContext, 0, it.uid.toString())
                }
            }
            // 更新极光推送消息数量
            mJPushNum.value = mUserInfo.jiguangPushNumber
        }
    }

}
