package app.im

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import logging.Logger2

class ImLoginCallback(
    private val context: Context,
    private val groupId: String,
    private val groupName: String,
    private val manager: ImLoginManager,
    private val openChat: Boolean
) : V2TIMCallback {
    override fun onSuccess() {
        Logger2.log("----->login onSuccess")
        if (openChat) {
            ImLoginManager.openGroupChat(context, groupId, groupName)
        }
        // Runs on every success, including the already-logged-in shortcut, so the shared listener
        // is removed before being added again to keep a single registration.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    override fun onError(code: Int, desc: String) {
        Logger2.log("----->login onError:$desc")
        // Only code 6013 triggers a re-init, with up to 3 attempts by default. Other errors are
        // only logged.
        if (code == 6013 && manager.retryCount > 0) {
            /**
             * 错误码 6013 时重新初始化，次数受 retryCount 限制
             */
            Logger2.log("------->init again")
            manager.retryCount--
            manager.initIm(context, groupId, groupName, openChat)
        }
    }

    companion object {
        private val conversationListener = ConversationListener()
    }

}
