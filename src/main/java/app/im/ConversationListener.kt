package app.im

import app.startup.ViewModels
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import logging.Logger2

class ConversationListener : V2TIMConversationListener() {
    override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
        super.onConversationChanged(conversationList)
        conversationList?.forEach {
            // Keyed by group ID. A later change overwrites the earlier unread count for the same
            // group.
            ViewModels.appViewModel.mConversationMap[it.groupID] = it.unreadCount
            Logger2.log("${it.groupID}----->unRead:${it.unreadCount}")
        }
    }
}
