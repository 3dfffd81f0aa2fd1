package app.ui.compose2

import android.app.Dialog
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import belteNia.dcloud.ui.activity.BindCommunityActivity
import kotlin.system.exitProcess

/** Click handlers for going back, exiting the app and closing a dialog. */
class ClickActionListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 goes back, 1 closes the Dialog and ends the process, and any other kind dismisses an
        // MaterialDialog.
        when (kind) {
            0 -> (target as BindCommunityActivity).onBackPressed()
            1 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                // Exit status 0; nothing after this call runs.
                exitProcess(0)
            }
            else -> (target as MaterialDialog).dismiss()
        }
    }
}
