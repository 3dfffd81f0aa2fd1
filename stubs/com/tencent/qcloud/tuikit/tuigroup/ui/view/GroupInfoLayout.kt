// Stand-in for TUIKit's group info view (not on Maven Central): the group name and the user's
// nickname in the group, as the app's callbacks set them.
package com.tencent.qcloud.tuikit.tuigroup.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter

class GroupInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val presenter = GroupInfoPresenter()
    val tvGroupName = TextView(context)
    val mGroupNickName = LineControllerView(context)

    init {
        orientation = VERTICAL
        addView(tvGroupName)
        addView(mGroupNickName)
    }

    /** Told the new group name typed by the user. */
    open inner class GroupNameListener {
        val outer: GroupInfoLayout get() = this@GroupInfoLayout
    }

    class LineControllerView(context: Context) : TextView(context) {
        fun setContent(content: String?) {
            text = content
        }
    }
}
