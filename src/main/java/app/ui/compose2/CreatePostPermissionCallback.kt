/*
 * Handles the image-permission result for the post-creation screen. On any grant, full or partial,
 * it opens the PictureSelector gallery for images only, with Glide loading, crop and compress
 * engines, and GIFs off, and hands the picks to PictureResultListener. On denial, a permanent
 * refusal only shows a toast. Otherwise a dialog explains why access is needed and, on confirm,
 * requests the same permissions again with the activity's imgCode.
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
import belteNia.dcloud.ui.activity.CreatePostActivity

class CreatePostPermissionCallback(val activity: CreatePostActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Both branches only log. A partial grant still goes on to open the gallery.
        if (allGranted) {
            //s已授权
            Logger2.log("request all permission ok")
        } else {
            Logger2.log("request not all permission ok")
        }
        // The max count in the chain below depends on the current adapter size. For example, 3
        // pictures plus the add item give 4 items, so the limit is 9 - 4 + 1 = 6.
        val selectionMode = 2

        // 调用相册
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine())
            .setSelectorUIStyle(PictureSelectorStyle().apply {
                // The custom enter and exit animations are applied to the gallery's own activity
                // window.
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
            .forResult(PictureResultListener(activity))
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // When the user has chosen not to be asked again, no dialog is shown, because a new
        // request would not show the system prompt.
        if (doNotAskAgain) {
            //存在被禁止的选项
            Logger2.log("onDenied never open permission")
            ToastUtils.toast(R.string.permission_deny_tip)
        } else {
            Logger2.log("onDenied not never open permission")
            MaterialDialog(activity).run {
                setTitle(R.string.tips_title)
                message(R.string.text_tips_permission_image)
                positiveButton(R.string.text_confirm  ){
                    dismiss()
                    // Requests again only the permissions that were just denied, so the result
                    // returns to a callback registered by ImageListManager.
                    ImageListManager.applyPermission(activity, permissions, activity.imgCode)
                }
                negativeButton(R.string.text_cancel  ){
                    dismiss()
                }
                // Binds the dialog to the activity's lifecycle so it is dismissed when the
                // activity is destroyed.
                lifecycleOwner(activity)
                show()
            }
        }
    }
}
