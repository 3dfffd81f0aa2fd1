/*
 * Base activity that drives one loading dialog kept in the static FontLoader.loadingDialog slot.
 * onMessage builds the dialog only when the slot is empty, tinting its progress bar from the saved
 * "color" preference, and shows it. initData dismisses the dialog and empties the slot, so the
 * next onMessage builds a fresh one. While the slot holds a dialog, onMessage only shows it again
 * and does not apply the new message text.
 */
package belteNia.dcloud.ui.base.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.jetpackmvvm.base.activity.BaseVmDbActivity
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.loading2.FontLoader
import belteNia.dcloud.R

abstract class BaseActivity<VM : BaseViewModel?, DB : ViewDataBinding?> :
    BaseVmDbActivity<VM, DB>() {
    override fun initView() {
    }

    /**
     * Final, so subclasses cannot drop this cleanup; nulling the slot is what lets the next
     * onMessage rebuild the dialog with a new message.
     */
    final override fun initData() {
        if (FontLoader.loadingDialog != null) {
            FontLoader.loadingDialog!!.dismiss()
            FontLoader.loadingDialog = null
        }
    }

    final override fun onMessage(message: String) {
        // Nothing is built or shown for an activity that is already finishing.
        if (isFinishing){
            return
        }
        if (FontLoader.loadingDialog == null) {
            FontLoader.loadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(res = R.dimen.dp_9)
                .customView(R.layout.maui_dialog_progress_horizontal)
            // Binds the dialog to this activity's lifecycle, so it is tied to the screen that
            // built it.
            FontLoader.loadingDialog!!
                .lifecycleOwner(this)
            val progressBar: ProgressBar = FontLoader.loadingDialog!!
                .getCustomView()
                .findViewById(R.id.mPbLoading)
            val contentView =
                FontLoader.loadingDialog!!.getCustomView().findViewById<TextView>(R.id.mTvMessage)
            // The text is set only while building; a later call that reuses the dialog shows the
            // old message.
            contentView.text = message
            val defaultTintColor = ContextCompat.getColor(this, R.color.colorPrimary)
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val color = prefs.getInt("color", defaultTintColor)
            var finalColor = color
            // Keeps the saved color only if it is opaque or exactly 0; for example 0x80FF0000 has
            // alpha 128, so it falls back to colorPrimary, while 0xFFFF0000 is kept.
            if (color != 0 && Color.alpha(color) != 255) {
                finalColor = defaultTintColor
            }
            // A single empty state set matches every view state, so one color tints the bar in all
            // states.
            progressBar.indeterminateTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(finalColor)
            )
        }
        // Runs whether the dialog was just built or reused from the slot.
        FontLoader.loadingDialog?.show()
    }
}
