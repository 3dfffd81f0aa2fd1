/*
 * Base fragment that leaves its setup hooks empty, shares the static FontLoader.loadingDialog for
 * its loading UI and hides the soft keyboard when paused. showLoading builds the dialog against
 * the host activity only when the slot is empty, tints its bar from the saved "color" preference
 * and shows it. dismissLoading dismisses it and clears the slot, so the next showLoading builds a
 * new one with the new message. initData and both loading methods are final, so subclasses keep
 * this handling.
 */
package belteNia.dcloud.ui.base.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import android.graphics.Color
import android.content.res.ColorStateList
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.jetpackmvvm.base.fragment.BaseVmDbFragment
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.loading2.FontLoader
import belteNia.dcloud.R

abstract class BaseFragment<VM : BaseViewModel?, DB : ViewDataBinding?> :
    BaseVmDbFragment<VM, DB>() {

    override fun initView() {
    }

    /**
     * Final and empty, so a subclass cannot hook initData and must do its setup in the other
     * hooks.
     */
    final override fun initData() {
    }

    override fun lazyLoadData() {
    }

    override fun initObserver() {
    }

    /**
     * Shares FontLoader.loadingDialog with BaseActivity, so whichever screen builds the dialog first
     * sets its message and lifecycle binding.
     */
    final override fun showLoading(message: String) {
        val activity = activity
        // If the fragment is detached or its host is finishing, the call does nothing, not even
        // showing an existing dialog.
        if (activity != null && !activity.isFinishing) {
            if (FontLoader.loadingDialog == null) {
                // Built with the activity as context, because a fragment is not a Context; the
                // corner radius is a fixed 12 here, not the dimension resource that BaseActivity
                // uses.
                FontLoader.loadingDialog = MaterialDialog(activity)
                    .cancelable(true)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(12f)
                    .customView(R.layout.maui_dialog_progress_horizontal)
                // The lifecycle owner is this fragment rather than the activity, so the dialog
                // follows the fragment's lifecycle.
                FontLoader.loadingDialog!!.lifecycleOwner(this)
                val progressBar: ProgressBar = FontLoader.loadingDialog!!
                    .getCustomView()
                    .findViewById(R.id.mPbLoading)
                val contentView =
                    FontLoader.loadingDialog!!.getCustomView().findViewById<TextView>(R.id.mTvMessage)
                // Only the building call sets the message; if a dialog already sits in the slot,
                // its old text stays.
                contentView.text = message
                val defaultTintColor = ContextCompat.getColor(activity, R.color.colorPrimary)
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                val color = prefs.getInt("color", defaultTintColor)
                var finalColor = color
                // Same tint rule as BaseActivity: any partly transparent saved color, such as
                // alpha 128, falls back to colorPrimary, while opaque values and 0 are kept.
                if (color != 0 && Color.alpha(color) != 255) {
                    finalColor = defaultTintColor
                }
                progressBar.indeterminateTintList = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(finalColor)
                )
            }
            FontLoader.loadingDialog?.show()
        }
    }

    final override fun dismissLoading() {
        if (FontLoader.loadingDialog != null) {
            FontLoader.loadingDialog!!.dismiss()
            // Clearing the slot matters because showLoading rebuilds the dialog only when the slot
            // is null.
            FontLoader.loadingDialog = null
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = activity
        // The keyboard is hidden only when some view in the activity has focus; the flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        if (activity != null && activity.currentFocus != null) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager
                .hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 2)
        }

    }
}
