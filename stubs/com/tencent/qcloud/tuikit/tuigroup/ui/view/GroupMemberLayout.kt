// Stand-in for TUIKit's group member view (not on Maven Central); with no IM service it lists no one.
package com.tencent.qcloud.tuikit.tuigroup.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupMemberLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
