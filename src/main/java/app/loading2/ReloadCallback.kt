/*
 * Lets a plain lambda serve as LoadSir's reload listener, and runs it on every reload.
 */
package app.loading2

import android.view.View
import com.kingja.loadsir.callback.Callback
import java.io.Serializable

class ReloadCallback(private val callback: () -> Unit):Callback.OnReloadListener,Serializable{
    override fun onReload(v: View?) {
        callback()
    }
}
