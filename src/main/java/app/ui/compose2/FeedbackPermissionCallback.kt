/*
 * Handles the image-permission result for the feedback screen. A full or partial grant opens the
 * image-only PictureSelector gallery, with Glide, crop and compress engines and GIFs off. Picked
 * images are sent to MediaResultCallback, which adds them to the activity's adapter. A permanent
 * denial shows only a toast. Any other denial shows a rounded dialog whose confirm button requests
 * the same permissions again with the code from getRequestImageCode().
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import logging.Logger2
import util.ToastUtils
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import engine.GlideImageEngine
import engine.ImageCompressEngine
import engine.ImageCropEngine
import com.hjq.permissions.OnPermissionCallback
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.FeedbackActivity

class FeedbackPermissionCallback(val activity: FeedbackActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Either branch continues to the gallery, so a partial grant is not treated as a failure.
        if (allGranted) {
            //s已授权
            Logger2.log("request all permission ok")
        } else {
            Logger2.log("request not all permission ok")
        }
        // In the chain below, the max count allows for the add item in the adapter. For example, 5
        // items (4 pictures plus the add item) give 9 - 5 + 1 = 5 more pictures.
        val selectionMode = 2

        // 调用相册
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine())
            .setSelectorUIStyle(PictureSelectorStyle().apply {
                windowAnimationStyle =
                    PictureWindowAnimationStyle().apply {
                        setActivityEnterAnimation(R.anim.anim_activity_in)
                        setActivityExitAnimation(R.anim.anim_activity_out)
                    }
            })
            .setSelectionMode(selectionMode)
            // the adapter holds one extra "add" item besides the 9 selectable pictures
            .setMaxSelectNum(9 - activity.adapter.data.size + 1)
            .isPreviewImage(true)
            .setCropEngine(ImageCropEngine())
            .isGif(false)
            .setCompressEngine(ImageCompressEngine())
            .setLanguage(0)
            .forResult(MediaResultCallback(activity))
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // When asking again would not show the system prompt, the user only gets a hint toast.
        if (doNotAskAgain) {
            //存在被禁止的选项
            Logger2.log("onDenied never open permission")
            ToastUtils.toast(R.string.permission_deny_tip)
        } else {
            Logger2.log("onDenied not never open permission")
            MaterialDialog(activity).run {
                cornerRadius(res = R.dimen.dp_9)
                title(R.string.tips_title)
                message(R.string.text_tips_permission_image)
                positiveButton(R.string.text_confirm) {
                    dismiss()
                    // The same denied permissions are requested again with the feedback screen's
                    // own request code.
                    ImageListManager.applyPermission(activity, permissions, activity.getRequestImageCode())
                }
                negativeButton(R.string.text_cancel) {
                    dismiss()
                }
                // Ties the dialog to the activity's lifecycle so it is dismissed when the activity
                // is destroyed.
                lifecycleOwner(activity)
                show()
            }
        }
    }
}
