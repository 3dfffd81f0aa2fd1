/*
 * Handles the outcome of a permission request on the refund screen. On grant it opens the image
 * gallery picker, whose picks go to MediaPickCallback for insertion into the activity's picture
 * adapter. On denial it either shows a toast or a dialog that leads to the app's permission
 * settings.
 */
package app.ui.compose2

import logging.Logger2
import util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import engine.GlideImageEngine
import engine.ImageCompressEngine
import engine.ImageCropEngine
import com.afollestad.materialdialogs.MaterialDialog
import com.base.jetpackmvvm.base.BaseApp
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.ApplyRefundActivity

class ApplyRefundPermissionCallback(private val activity: ApplyRefundActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            Logger2.log("request all permission ok")
        } else {
            Logger2.log("request not all permission ok")
        }

        // The picker opens even when only some permissions were granted, since both branches above
        // only log. The max select count is 4 minus the adapter size plus 1, because the adapter
        // keeps one trailing entry besides the pictures. For example, size 1 allows 4 picks and
        // size 3 allows 2.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine())
            .setSelectorUIStyle(
                PictureSelectorStyle().apply {
                    windowAnimationStyle = PictureWindowAnimationStyle().also { style ->
                        style.setActivityEnterAnimation(R.anim.ps_anim_enter)
                        style.setActivityExitAnimation(R.anim.ps_anim_exit)
                    }
                }
            )
            .setCropEngine(ImageCropEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(2)
            .setMaxSelectNum(4 - activity.picAdapter.data.size + 1)
            .isPreviewImage(true)
            .isGif(false)
            .setLanguage(0)
            .forResult(MediaPickCallback(activity))
    }

    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {// 拒绝授权 且勾选了不再询问
            Logger2.log("onDenied never open permission")
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.permission_never_ask_toast))
        } else {// 仅拒绝授权
            Logger2.log("onDenied not never open permission")

            val tips = 0x0000
            // The positive button hands the denied permissions to XXPermissions to open the system
            // settings page. Binding to the activity's lifecycle dismisses the dialog if the
            // activity is destroyed.
            MaterialDialog(activity).apply {
                cornerRadius(res = R.dimen.dp_9)
                title(R.string.permission_dialog_title)
                message(R.string.permission_storage_message)
                positiveButton(R.string.permission_go_settings) { _ ->
                    XXPermissions.startPermissionActivity(activity, permissions)
                    // Dismissed after launching settings so the dialog is not still showing when
                    // the user returns.
                    this.dismiss()
                }
                negativeButton(R.string.permission_dialog_cancel) { _ ->
                    this.dismiss()
                }
                lifecycleOwner(activity)
            }.show()
        }
    }
}
