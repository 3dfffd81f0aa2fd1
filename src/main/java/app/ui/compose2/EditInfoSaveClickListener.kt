package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.EditInfoActivity

class EditInfoSaveClickListener(private val activity: EditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // g() is always called before a() on the gender picker.
        activity.genderPickView.g()
        activity.genderPickView.a()
    }
}
