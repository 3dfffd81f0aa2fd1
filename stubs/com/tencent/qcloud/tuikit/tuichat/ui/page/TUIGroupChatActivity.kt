// Stand-in for TUIKit's group chat page (com.tencent.qcloud.tuikit, source modules, not on Maven Central):
// a plain page that shows the group's name from the extras the app opens it with.
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class TUIGroupChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = intent.getStringExtra("chatName") ?: intent.getStringExtra("chatId").orEmpty()
        })
    }
}
