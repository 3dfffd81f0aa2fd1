// Stand-in for LoadSir's LoadService: puts the target view in a FrameLayout at its place in the
// parent and shows one state at a time: the target (SuccessCallback) or a registered callback's
// view laid over it. A click on a callback view asks the reload listener to load again.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<out T : Any> internal constructor(
    private val target: View,
    private val onReloadListener: Callback.OnReloadListener?,
    builder: LoadSir.Builder,
) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()
    private val views = HashMap<Class<out Callback>, View>()

    var currentCallback: Class<out Callback>? = null
        private set

    init {
        val parent = target.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.callbacks.forEach { callbacks[it.javaClass] = it }
        builder.defaultCallback?.let { showCallback(it) }
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) {
        val previous = currentCallback?.let { callbacks[it] }
        if (callback == SuccessCallback::class.java) {
            views.values.forEach { it.visibility = View.GONE }
            target.visibility = View.VISIBLE
        } else {
            val view = viewOf(callback)
            views.values.forEach { if (it !== view) it.visibility = View.GONE }
            target.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE
            view.bringToFront()
            callbacks.getValue(callback).onAttach(target.context, view)
        }
        if (previous != null && currentCallback != callback) previous.onDetach()
        currentCallback = callback
    }

    /** Hands the callback's view to [transport] (made now if it was not yet shown). */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(target.context, viewOf(callback))
        return this
    }

    private fun viewOf(callback: Class<out Callback>): View = views.getOrPut(callback) {
        val cb = callbacks[callback] ?: error("${callback.name} is not added to LoadSir")
        LayoutInflater.from(target.context).inflate(cb.layoutId(), loadLayout, false).also { view ->
            view.visibility = View.GONE
            view.setOnClickListener { v ->
                if (!cb.onReloadEvent(target.context, v)) onReloadListener?.onReload(v)
            }
            loadLayout.addView(view)
        }
    }
}
