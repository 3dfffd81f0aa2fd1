// Stand-in for TUIKit's group provider callback (not on Maven Central): hands the IM SDK's answer to a
// group member info change on to the presenter's callback. Written from the app's calls.
package provider

import com.tencent.imsdk.v2.V2TIMCallback

class MemberInfoCallback(private val callback: V2TIMCallback) : V2TIMCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        callback.onError(code, desc)
    }
}
