/*
 * Handles a button inside a dialog on the settings screen. It starts ChoiceCityActivity first and
 * then dismisses the dialog it was given.
 */
package app.ui.compose2

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.SettingActivity

class CitySelectClickListener(val activity: SettingActivity, val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ChoiceCityActivity::class.java))
        dialog.dismiss()
    }
}
