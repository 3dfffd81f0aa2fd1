/*
 * Reruns the activity's initData on every emission and ignores the emitted value.
 */
package app.observer

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.activity.BaseVmActivity

class LoadingStateObserver(val activity: BaseVmActivity<*>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.initData()
    }
}
