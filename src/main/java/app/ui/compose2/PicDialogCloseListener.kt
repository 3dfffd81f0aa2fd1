/*
 * On click, cancels the activity's picSelectDialog if it is set, then calls pickImage(false).
 */
package app.ui.compose2

import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 照片选择弹窗按钮点击监听器
 */
class PicDialogCloseListener(private val activity: EditInfoActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.picSelectDialog?.cancel()
        activity.pickImage(false)
    }
}
