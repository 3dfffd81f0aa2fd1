// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served by Maven
// Central): holds the picker's layout in dialogContainerLayout and shows it in a dialog, or at
// the bottom of the activity's content when it is no dialog.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.listener.CustomListener

abstract class BasePickerView(
    protected val context: Context,
    layoutRes: Int,
    customListener: CustomListener?,
    isDialog: Boolean,
    outSideCancelable: Boolean,
) {
    val dialogContainerLayout: FrameLayout = FrameLayout(context)
    private val rootLayout = FrameLayout(context)
    protected val contentView: View = LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false)
    var dialog: Dialog? = null
        private set

    init {
        dialogContainerLayout.addView(contentView)
        rootLayout.addView(dialogContainerLayout, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (outSideCancelable) rootLayout.setOnClickListener { dismiss() }
        dialogContainerLayout.isClickable = true
        if (isDialog) {
            dialog = Dialog(context).apply {
                setContentView(rootLayout)
                setCanceledOnTouchOutside(outSideCancelable)
            }
        }
        customListener?.customLayout(contentView)
    }

    protected fun <V : View> wheel(name: String): V? =
        contentView.findViewById(context.resources.getIdentifier(name, "id", context.packageName))

    fun isShowing(): Boolean = dialog?.isShowing ?: (rootLayout.parent != null)

    /**
     * Adds the view at once, without the slide-in animation that the library gives a picker that
     * is not a dialog.
     */
    fun show() {
        val dialog = dialog
        if (dialog != null) {
            dialog.show()
        } else if (rootLayout.parent == null) {
            (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)?.addView(rootLayout)
        }
    }

    /**
     * Removes the view at once, where the library first plays its slide-out animation.
     */
    fun dismiss() {
        dialog?.dismiss() ?: (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
    }
}
