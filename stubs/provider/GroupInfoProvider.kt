// Stand-in for TUIKit's group provider (not on Maven Central): sends a change of a group's profile to the
// IM SDK stand-in, which answers the callback. Written from the app's calls.
package provider

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter

object GroupInfoProvider {
    /** The [type] of change that sets the group's name to value. */
    const val TYPE_GROUP_NAME = 2

    fun modifyGroupInfo(groupInfo: GroupInfoPresenter.GroupInfo, value: String?, type: Int, callback: V2TIMCallback) {
        val info = V2TIMGroupInfo()
        info.setGroupID(groupInfo.id)
        if (type == TYPE_GROUP_NAME) {
            info.setGroupName(value)
        }
        V2TIMManager.getGroupManager().setGroupInfo(info, callback)
    }
}
