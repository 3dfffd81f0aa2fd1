package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.CreatePostActivity

/**
 * Buttons of the date-time picker layout of CreatePostActivity (UiEventHandler.customLayout):
 * kind 2 confirms, handing the picked time on before the picker closes; any other kind only closes it.
 */
class ChoiceClickListener(private val activity: CreatePostActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) activity.dateTimePicker.returnData()
        activity.dateTimePicker.dismiss()
    }
}
