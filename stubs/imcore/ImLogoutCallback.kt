// Stand-in for the Tencent TUICore login and event helpers the app calls under shrunk names (imcore.*), which no
// registry serves: they hand the IM SDK stand-in's answers on to the app. Written from the app's calls.
package imcore

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/** Logs the outcome of an IM logout. */
class ImLogoutCallback : V2TIMCallback {
    override fun onSuccess() {
        Log.i("ImLogin", "logout ok")
    }

    override fun onError(code: Int, desc: String?) {
        Log.w("ImLogin", "logout failed: $code $desc")
    }
}
