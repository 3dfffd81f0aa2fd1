// Stand-in for TUIKit's group member list adapter (not on Maven Central); with no IM service it has no members.
package com.tencent.qcloud.tuikit.tuigroup.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class GroupMemberAdapter : BaseAdapter() {
    override fun getCount(): Int = 0
    override fun getItem(position: Int): Any? = null
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? = convertView
}
