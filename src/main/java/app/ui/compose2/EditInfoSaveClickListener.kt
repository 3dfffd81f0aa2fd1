package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.EditInfoActivity

class EditInfoSaveClickListener(private val activity: EditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The pick is returned before the gender picker closes.
        activity.mGenderPickView.returnData()
        activity.mGenderPickView.dismiss()
    }
}
