// Stand-in for TUIKit's chat message bean (not on Maven Central): the base of a custom message, which reads
// its content from the IM message and gives the text shown for it. Written from the app's calls.
package chat

import com.tencent.imsdk.v2.V2TIMMessage

abstract class CustomMessageBean {
    /** Text shown for the message where its content can't be, e.g. in the conversation list. */
    var extra: String? = null

    abstract fun onGetDisplayString(): String

    abstract fun onProcessMessage(v2TIMMessage: V2TIMMessage?)
}
