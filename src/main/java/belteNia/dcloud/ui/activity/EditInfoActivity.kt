/*
 * Runs a profile-editing screen: it observes the shared user info, opens a bottom-sheet dialog for
 * choosing a picture, and starts a camera or gallery picker once permissions are settled. initView
 * wires the back button and starts observing the user info. initObserver sets the title, binds
 * ClickProxy to the layout, sets the compose content and reads the real-name status once. The
 * picture dialog's buttons pass control to listener objects built with this activity. pickImage
 * requests permissions and then sends picker results to one of two callbacks, depending on the
 * source.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import engine.GlideImageEngine
import engine.ImageCompressEngine
import engine.ImageCropEngine
import app.observer.EditInfoObserver
import app.startup.ViewModels.appViewModel as mApp
import app.ui.compose2.ActivityClickListener2
import app.ui.compose2.BackClickListener
import app.ui.compose2.DialogConfirmAction
import app.ui.compose2.DialogDismissAction
import app.ui.compose2.EditInfoPictureCallback
import app.ui.compose2.PicDialogCloseListener
import app.ui.compose2.PicDialogDismissListener
import app.ui.compose2.PictureResultCallback
import app.ui.compose2.RealNameDialogContent
import logging.Logger2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.jetpackmvvm.base.BaseApp
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.EditInfoViewModel
import belteNia.dcloud.databinding.ActivityEditInfoBinding
import belteNia.dcloud.databinding.DialogPicSelectBinding
import belteNia.dcloud.ui.base.base.BaseActivity

class EditInfoActivity : BaseActivity<EditInfoViewModel, ActivityEditInfoBinding>() {
    /**
     * 显示性别选择视图
     * 显示生日选择视图
     */
    var genderPicker: OptionsPickerView<Any>? = null
    var birthdayPicker: TimePickerView? = null
    /**
     * Non-null views of the two picker fields; reading either one before the matching nullable
     * field is assigned throws NullPointerException.
     */
    val mGenderPickView: OptionsPickerView<Any> get() = genderPicker!!
    val mBirthDayPicker: TimePickerView get() = birthdayPicker!!

    /**
     * Public alias for the base class's mViewModel, so objects that hold this activity can reach
     * it.
     */
    val viewModel: EditInfoViewModel get() = mViewModel

    /**
     * Starts null; ClickProxy.showPicSelectDialog builds it on first use and reuses it on every
     * later call.
     */
    var picSelectDialog: MaterialDialog? = null
    var nicknameDialog: MaterialDialog? = null
    var tipDialog: MaterialDialog? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the callback reacts only to RESULT_OK.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
            }
        }

    override fun initView() {
        mBind.include.mIvBack.setOnClickListener(BackClickListener(this, 1))
        // The block runs once the lifecycle is at least CREATED; the observer is registered with
        // this activity as its lifecycle owner and also receives the activity itself.
        lifecycleScope.launchWhenCreated {
            mApp.mUserInfo.observe(this@EditInfoActivity, EditInfoObserver(this@EditInfoActivity, 1))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_info
    }

    override fun initObserver() {
        mBind.include.mTvTitle.text = BaseApp.mContext.getString(R.string.mine_edit_info)
        mBind.click = ClickProxy()
        mBind.ComposeView.setContent {
            RealNameDialogContent(this)
        }
        // Reads the current value once instead of observing it, so a status change that arrives
        // later is not reflected by this block.
        val userInfo: UserInfo? = mApp.mUserInfo.value
        if (userInfo != null) {
            // Only status 2 sets the flag; a null user or any other status leaves mRealNameVerify
            // at whatever it already held.
            if (userInfo.realNameAuthenticationStatus == 2) {
                mViewModel.mRealNameVerify.set(true)
            }
        }
    }

    /**
     * Assigned to the layout's click variable in initObserver; the activity property lets code
     * holding the proxy reach the outer activity.
     */
    inner class ClickProxy {
        val activity: EditInfoActivity get() = this@EditInfoActivity

        /**
         * 显示图片的dialog
         */
        fun showPicSelectDialog() {
            // The dialog and its binding are built only on the first call, so the three button
            // listeners are attached once; later calls go straight to show().
            if (picSelectDialog == null) {
                picSelectDialog =
                    MaterialDialog(this@EditInfoActivity, BottomSheet(LayoutMode.WRAP_CONTENT))
                picSelectDialog?.cornerRadius(null, R.dimen.dp_9)
                val dialogBinding = DataBindingUtil.inflate<DialogPicSelectBinding>(
                    LayoutInflater.from(this@EditInfoActivity),
                    R.layout.dialog_pic_select, null, false
                )

                picSelectDialog?.customView(view = dialogBinding.root, noVerticalPadding = true)
                // Ties the dialog to this activity's lifecycle, so the library dismisses it when
                // the activity is destroyed.
                picSelectDialog!!.lifecycleOwner(this@EditInfoActivity)
                picSelectDialog?.cornerRadius(20f)
                dialogBinding.mTvPhoto.setOnClickListener(
                    ActivityClickListener2(this@EditInfoActivity, 1)
                )
                dialogBinding.mTvGallery.setOnClickListener(
                    PicDialogCloseListener(this@EditInfoActivity)
                )
                dialogBinding.mTvCancel.setOnClickListener(
                    PicDialogDismissListener(this@EditInfoActivity)
                )
            }
            picSelectDialog?.show()
        }
    }

    /**
     * isCamera picks the source: true opens the camera, false opens the gallery. Camera and
     * storage permissions are requested together in both cases, so a gallery request also asks for
     * the camera.
     */
    fun pickImage(isCamera: Boolean) {
        XXPermissions.with(this).apply {
            permission(Permission.CAMERA)
            permission(Permission.Group.STORAGE)
            request(object : OnPermissionCallback {
                // This callback also runs when only some of the requested permissions were granted
                // (all is false); the gallery opens in either case, the camera only when camera
                // permission is among those granted, and the flag is only logged.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    Logger2.log(
                        if (all) "request all permission ok" else "request not all permission ok"
                    )
                    // In this case the method returns silently: no picker opens and this callback
                    // shows nothing to the user.
                    if (isCamera && !permissions.contains(Permission.CAMERA)) {
                        return
                    }
                    if (isCamera) {
                        // The camera path sets compress and crop engines but no image engine, and
                        // sends results to PictureResultCallback; the gallery path sends them to
                        // EditInfoPictureCallback instead.
                        PictureSelector.create(this@EditInfoActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(ImageCompressEngine())
                            .setCropEngine(ImageCropEngine())
                            .forResult(PictureResultCallback(this@EditInfoActivity))
                    } else {
                        // Gallery selection is single-image with preview and excludes GIFs. It
                        // uses the same crop and compress engines as the camera path and sets
                        // custom enter and exit animations.
                        PictureSelector.create(this@EditInfoActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine())
                            .setSelectorUIStyle(
                                PictureSelectorStyle().apply {
                                    windowAnimationStyle = PictureWindowAnimationStyle().apply {
                                        activityEnterAnimation = R.anim.ps_anim_up_in
                                        activityExitAnimation = R.anim.ps_anim_down_out
                                    }
                                }
                            )
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isPreviewImage(true)
                            .setCropEngine(ImageCropEngine())
                            .isGif(false)
                            .setCompressEngine(ImageCompressEngine())
                            .setLanguage(0)
                            .forResult(EditInfoPictureCallback(this@EditInfoActivity))
                    }
                }

                // never is only logged; both cases show the same dialog.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    Logger2.log(
                        if (never) "onDenied never open permission" else "onDenied not never open permission"
                    )
                    // A new dialog is built on every denial rather than cached. The positive
                    // action receives the denied permission list and this activity, and the
                    // negative action takes no arguments.
                    val deniedDialog = MaterialDialog(this@EditInfoActivity)
                    deniedDialog.cornerRadius(null, R.dimen.dp_9)
                    deniedDialog.title(R.string.common_tips)
                    deniedDialog.message(R.string.common_permission_fail_hint)
                    deniedDialog.positiveButton(
                        R.string.common_permission_granted, click = DialogConfirmAction(
                            permissions, this@EditInfoActivity
                        )
                    )
                    deniedDialog.negativeButton(R.string.common_permission_cancel, click = DialogDismissAction())
                    deniedDialog.lifecycleOwner(this@EditInfoActivity)
                    deniedDialog.show()
                }
            })
        }
    }
}
