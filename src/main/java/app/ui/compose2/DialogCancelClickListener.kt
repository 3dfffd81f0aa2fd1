package app.ui.compose2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import belteNia.dcloud.ui.activity.CaptainCenterAty
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 取消按钮回调
 */
class DialogCancelClickListener(private val activity: AppCompatActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 needs a CaptainCenterAty, whose time picker returns its pick and is then dismissed.
        // Any other type needs an EditInfoActivity. A mismatched activity throws ClassCastException.
        when (type) {
            0 -> {
                (activity as CaptainCenterAty).mBirthDayPicker.returnData()
                activity.mBirthDayPicker.dismiss()
            }
            else -> {
                (activity as EditInfoActivity).nicknameDialog?.cancel()
            }
        }
    }
}
