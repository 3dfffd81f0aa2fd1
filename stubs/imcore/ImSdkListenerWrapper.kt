// Stand-in for the Tencent TUICore login and event helpers the app calls under shrunk names (imcore.*), which no
// registry serves: they hand the IM SDK stand-in's answers on to the app. Written from the app's calls.
package imcore

import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/** Hands every SDK connection event on to [listener]. */
class ImSdkListenerWrapper(private val listener: V2TIMSDKListener) : V2TIMSDKListener() {
    override fun onConnecting() = listener.onConnecting()

    override fun onConnectSuccess() = listener.onConnectSuccess()

    override fun onConnectFailed(code: Int, error: String?) = listener.onConnectFailed(code, error)

    override fun onKickedOffline() = listener.onKickedOffline()

    override fun onUserSigExpired() = listener.onUserSigExpired()

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) = listener.onSelfInfoUpdated(info)
}
