// Stand-in for a Tencent TUICore login helper the app calls under a shrunk name (unnamed.ArrayUtils), which no
// registry serves: it takes the IM SDK stand-in's answer to the profile refresh. Written from the app's calls.
package unnamed

import android.util.Log
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/** Receives the refreshed IM profile of the logged-in user and logs it. */
class ArrayUtils : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
        Log.i("ImLogin", "profiles refreshed: ${t?.size ?: 0}")
    }

    override fun onError(code: Int, desc: String?) {
        Log.w("ImLogin", "profile refresh failed: $code $desc")
    }
}
