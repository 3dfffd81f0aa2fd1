/*
 * Handles a confirm click on the birthday picker of EditInfoActivity.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 选择器确认按钮点击事件：提交选择后关闭选择器
 */
class EditInfoSaveClickListener2(private val activity: EditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Runs before dismiss, while the picker is still showing.
        activity.mBirthDayPicker.returnData()
        activity.mBirthDayPicker.dismiss()
    }
}
