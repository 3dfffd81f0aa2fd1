/*
 * ProcessLifecycleObserver is a single object that logs when the app as a whole moves to the
 * foreground or background. App registers it with ProcessLifecycleOwner.
 */
package belteNia.dcloud.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2

//监听 APP 是否在前台，在后台
object ProcessLifecycleObserver : LifecycleEventObserver {

    /**
     * Only ON_START and ON_STOP are handled; any other event does nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // 应用进入前台
                Logger2.d("onForeground")
            }
            Lifecycle.Event.ON_STOP -> {
                // 应用进入后台
                Logger2.d("background")
                System.currentTimeMillis()
            }
            else -> {}
        }
    }
}
