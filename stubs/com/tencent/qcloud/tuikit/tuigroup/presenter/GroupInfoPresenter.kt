// Stand-in for TUIKit's group info presenter (not on Maven Central): holds the group shown by
// GroupInfoLayout; with no IM service none is ever loaded.
package com.tencent.qcloud.tuikit.tuigroup.presenter

class GroupInfoPresenter {
    var groupInfo: GroupInfo? = null

    class GroupInfo(val id: String) {
        var groupName: String? = null
        var nameCard: String? = null
    }
}
