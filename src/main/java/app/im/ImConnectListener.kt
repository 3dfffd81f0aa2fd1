package app.im

import android.content.Context
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import belteNia.dcloud.data.bean.UserInfo
import app.startup.CurrentUser
import logging.Logger2

/**
 * Receives SDK connection events for one initIm call and carries that call's chat target.
 */
class ImConnectListener(
    private val context: Context,
    private val groupId: String,
    private val groupName: String,
    private val manager: ImLoginManager,
    private val openChatOnConnect: Boolean
) : V2TIMSDKListener() {
    override fun onConnecting() {
        super.onConnecting()
        Logger2.log("---------->onConnecting")
    }

    override fun onConnectSuccess() {
        super.onConnectSuccess()
        Logger2.log("im---------->onConnectSuccess")
        // When opening a chat, login always runs. Otherwise login runs only when imStatus is 1,
        // and no chat is opened.
        if (openChatOnConnect) {
            manager.loginIm(context, groupId, groupName, true)
        } else {
            val userInfo = CurrentUser.userInfo()
            val imStatus = userInfo?.imStatus ?: 0
            if (imStatus == 1) {
                manager.loginIm(context, groupId, groupName, openChatOnConnect)
            }
        }
    }

    override fun onConnectFailed(code: Int, error: String?) {
        super.onConnectFailed(code, error)
        Logger2.log("---------->onConnectFailed")
        // Calls ImSession.logout(), the same call initIm makes before initializing.
        ImSession.logout()
    }

    override fun onKickedOffline() {
        super.onKickedOffline()
        Logger2.log("---------->onKickedOffline")
    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()
        Logger2.log("---------->onUserSigExpired")
    }

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
        super.onSelfInfoUpdated(info)
        Logger2.log("---------->onSelfInfoUpdated")
    }

}
