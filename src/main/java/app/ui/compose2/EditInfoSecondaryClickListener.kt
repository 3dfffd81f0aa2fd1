/*
 * Handles a cancel click on EditInfoActivity's birthday picker by closing it without calling
 * returnData.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 选择器取消按钮点击事件：直接关闭选择器
 */
class EditInfoSecondaryClickListener(private val activity: EditInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mBirthDayPicker.dismiss()
    }
}
