/*
 * Cancels the activity's picSelectDialog on click; when it is null, the click does nothing.
 */
package app.ui.compose2

import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 关闭照片选择弹窗的点击监听器
 */
class PicDialogDismissListener(private val activity: EditInfoActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.picSelectDialog?.cancel()
    }
}
