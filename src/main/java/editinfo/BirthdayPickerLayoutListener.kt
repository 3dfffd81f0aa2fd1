/*
 * Hooks the birthday picker's custom layout buttons up to listeners that act on the given
 * EditInfoActivity.
 */
package editinfo

import android.view.View
import app.ui.compose2.EditInfoSaveClickListener2
import app.ui.compose2.EditInfoSecondaryClickListener
import com.bigkoo.pickerview.listener.CustomListener
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 生日选择器布局回调：完成按钮提交选择，取消按钮关闭选择器
 */
class BirthdayPickerLayoutListener(private val activity: EditInfoActivity) : CustomListener {
    override fun customLayout(v: View) {
        // Both ids must exist in the picker's custom layout, which is the inflated view that
        // customLayout receives.
        v.findViewById<View>(R.id.tvFinish).setOnClickListener(EditInfoSaveClickListener2(activity))
        v.findViewById<View>(R.id.ivCancel).setOnClickListener(EditInfoSecondaryClickListener(activity))
    }
}
