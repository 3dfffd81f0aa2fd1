// Stand-in for TUIKit's group chat page (com.tencent.qcloud.tuikit, source modules, not on Maven Central):
// there is no IM service on this host, so the page shows the group's name and says the chat can't open.
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class TUIGroupChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("chatName") ?: intent.getStringExtra("chatId").orEmpty()
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "$name\n(no IM service on this host)"
        })
    }
}
