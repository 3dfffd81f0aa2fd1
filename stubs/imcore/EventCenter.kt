// Stand-in for the Tencent TUICore login and event helpers the app calls under shrunk names (imcore.*), which no
// registry serves: they hand the IM SDK stand-in's answers on to the app. Written from the app's calls.
package imcore

import android.util.Log

/**
 * TUICore's event notice. The TUI components that listen to these events are not on this host, so a
 * posted event is only logged.
 */
object EventCenter {
    fun post(key: String, subKey: String, param: Map<String, Any?>?) {
        Log.i("EventCenter", "$key/$subKey ${param ?: ""}")
    }
}
