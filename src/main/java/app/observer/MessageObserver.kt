/*
 * Forwards each emitted value to the activity's onMessage; a non-String value, including null,
 * throws ClassCastException.
 */
package app.observer

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.activity.BaseVmActivity

class MessageObserver(val activity: BaseVmActivity<*>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val msg = value as String
        activity.onMessage(msg)
    }
}
