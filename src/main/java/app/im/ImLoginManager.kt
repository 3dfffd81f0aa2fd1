package app.im

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.startup.CurrentUser
import app.startup.ServerConfig
import app.startup.ViewModels
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import imcore.EventCenter
import imcore.ImLoginWrapper
import imcore.ImLogoutCallback
import imcore.ImSdkListenerWrapper
import logging.Logger2
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.UserInfo
import unnamed.ArrayUtils
import java.util.ArrayList

/**
 * 处理 IM 初始化和登录逻辑
 */
class ImLoginManager private constructor() {
    /**
     * This retry budget is shared by every login through the singleton. ImLoginCallback lowers it
     * on error 6013, and joinGroupChat and UpdateUserInfo reset it.
     */
    var retryCount = 3

    private var sdkListener: ImSdkListenerWrapper? = null

    /**
     * If imStatus is 0 or there is no user, the method does a full init. Otherwise it logs in when
     * ImSession.isLoggedIn() is false, and opens the chat directly when it is true.
     */
    fun joinGroupChat(context: Context, groupId: String, groupName: String) {
        retryCount = 3
        val userInfo = ViewModels.appViewModel.mUserInfo.value
        val imStatus = userInfo?.imStatus ?: 0
        if (imStatus == 0) {
            initIm(context, groupId, groupName, true)
        } else if (!ImSession.isLoggedIn()) {
            /**
             * 登录IM
             */
            loginIm(context, groupId, groupName, true)
        } else {
            Companion.openGroupChat(context, groupId, groupName)
        }
    }

    /**
     * Chain: initSDK, then ImConnectListener.onConnectSuccess, then loginIm, then
     * ImLoginCallback.onSuccess, then openGroupChat when openChat is set.
     */
    fun initIm(context: Context, groupId: String, groupName: String, openChat: Boolean) {
        Logger2.log("------>initIm")
        ImSession.logout()
        val config = V2TIMSDKConfig()
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE)
        val imSDKListener = ImConnectListener(context, groupId, groupName, this, openChat)
        val currentSdkAppID: Int = ServerConfig.serverConfigId
        // A stored id of 0 skips the logout. Any other stored id that differs from the current one
        // forces a logout first.
        if (ImSession.sdkAppId != 0 && currentSdkAppID != ImSession.sdkAppId) {
            // SDK app id 变化时先退出登录
            V2TIMManager.getInstance().logout(ImLogoutCallback())
            ImSession.logout()
        }
        ImSession.appContext = App.mContext
        // Stored after the comparison, so the next call compares against this id.
        ImSession.sdkAppId = currentSdkAppID
        // Each call replaces the listener added by the previous call.
        sdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
        val listener = ImSdkListenerWrapper(imSDKListener)
        sdkListener = listener
        V2TIMManager.getInstance().addIMSDKListener(listener)
        EventCenter.post("eventIMSDKInitStateChanged", "eventSubKeyStartInit", null)
        V2TIMManager.getInstance().initSDK(App.mContext, currentSdkAppID, config)
    }

    fun loginIm(context: Context, groupId: String, groupName: String, openChat: Boolean) {
        if (!ImSession.isLoggedIn()) {
            // With no user, userId is the string "null" and token is "".
            val userId = (CurrentUser.userInfo())?.uid.toString()
            val token = (CurrentUser.userInfo())?.txCloudUserSig ?: ""
            val loginCallback = ImLoginCallback(context, groupId, groupName, this, openChat)
            // If the same user is already logged in, login is skipped. The success path runs
            // directly and that user's profile is refreshed.
            if (TextUtils.equals(userId, V2TIMManager.getInstance().loginUser) && !TextUtils.isEmpty(userId)) {
                loginCallback.onSuccess()
                val userIDList: MutableList<String> = ArrayList()
                userIDList.add(userId)
                V2TIMManager.getInstance().getUsersInfo(userIDList, ArrayUtils())
            } else {
                V2TIMManager.getInstance().login(userId, token, ImLoginWrapper(userId, loginCallback))
            }
        }
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ImLoginManager() }

        fun getInstance(): ImLoginManager {
            return instance
        }

        fun openGroupChat(context: Context, groupId: String, groupName: String) {
            // Without user info, nothing opens. When imStatus is 0, IM user info is synced before
            // joining.
            val userInfo = CurrentUser.userInfo()
            if (userInfo != null) {
                if (userInfo.imStatus == 0) {
                    ViewModels.appViewModel.syncImUserInfo()
                }
                ViewModels.appViewModel.intoImAddGroup(groupId)
                Logger2.log("----->login success")
                val intent = Intent(context, TUIGroupChatActivity::class.java)
                intent.putExtra("chatType", 2)
                intent.putExtra("chatId", groupId)
                intent.putExtra("chatName", groupName)
                intent.putExtra("draftTime", System.currentTimeMillis())
                intent.putExtra("isTopChat", false)
                Logger2.log("url------>" + userInfo.picture)
                intent.putExtra("faceUrl", userInfo.picture)
                intent.putExtra("groupName", groupName)
                intent.putExtra("receiveOption", false)
                context.startActivity(intent)
            }
        }

    }

}
