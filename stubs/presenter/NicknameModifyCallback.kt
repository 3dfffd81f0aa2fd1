// Stand-in for TUIKit's group presenter callback (not on Maven Central): when the IM service accepts the
// user's new name card in the group, the presenter's group info keeps it. Written from the app's calls.
package presenter

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter

class NicknameModifyCallback(private val presenter: GroupInfoPresenter, private val nickname: String?) : V2TIMCallback {
    override fun onSuccess() {
        presenter.groupInfo?.nameCard = nickname
    }

    override fun onError(code: Int, desc: String?) {
        Log.w("GroupInfo", "modifyMyGroupNickname failed: $code $desc")
    }
}
