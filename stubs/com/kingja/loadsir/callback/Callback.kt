// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by Maven Central): a page state
// whose layout LoadService shows over the registered target. Written from the app's calls.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View
import java.io.Serializable

abstract class Callback : Serializable {

    /** Told when a callback view is clicked and the callback leaves the reload to the caller. */
    fun interface OnReloadListener : Serializable {
        fun onReload(v: View?)
    }

    /** The layout resource of this state. */
    protected abstract fun onCreateView(): Int

    internal fun layoutId(): Int = onCreateView()

    /** Returns true when the callback handles the click itself, so no reload is asked for. */
    open fun onReloadEvent(context: Context, view: View): Boolean = false

    open fun onAttach(context: Context, view: View) {}

    open fun onDetach() {}
}
