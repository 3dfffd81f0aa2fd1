/*
 * Binds the password-change screen two ways: the phone, verification-code and two password fields
 * are tied to state flows held in a ModifyPwdViewModel, and eight tap targets are routed to
 * validation and view-model calls. Setters and flow changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, registers the flows it reads, and
 * computes text, input types, icons, colors and visibilities, applying only the groups whose bits
 * are set. Typed text flows back through InverseBindingListeners into the flows, and taps reach
 * _internalCallbackOnClick through ClickCallback instances that read the click handler at tap
 * time.
 */
package belteNia.dcloud.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import callback.ClickCallback
import com.base.jetpackmvvm.widget.FontMediumTextView
import com.base.jetpackmvvm.widget.FontTextView
import kotlinx.coroutines.flow.MutableStateFlow
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ModifyPwdViewModel
import belteNia.dcloud.ui.activity.ModifyPwdActivity
import app.ui.compose2.VerificationCountdownTimer
import util.ToastUtils

/**
 * The private constructor receives the array built by mapBindings and passes the superclass the
 * views at fixed indices, so each index must match the position the layout or sViewsWithIds gives
 * that view. The 8 is the count of locally observed objects, matching ids 0 to 7 handled in
 * onFieldChange.
 */
class ActivityModifyPwdBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ActivityModifyPwdBinding(
    bindingComponent, root, 8,
    bindings[14] as FontMediumTextView?, bindings[15] as FontTextView?, bindings[17] as FontTextView?,
    bindings[19] as FontMediumTextView?, bindings[20] as FontTextView?, bindings[22] as FontTextView?,
    bindings[6] as AppCompatEditText?, bindings[1] as AppCompatEditText?, bindings[9] as AppCompatEditText?,
    bindings[3] as AppCompatEditText?, bindings[13] as CommonToolbarBinding?,
    bindings[2] as AppCompatImageView?, bindings[4] as AppCompatImageView?, bindings[7] as AppCompatImageView?,
    bindings[10] as AppCompatImageView?, bindings[8] as AppCompatImageView?, bindings[11] as AppCompatImageView?,
    bindings[5] as FontTextView?, bindings[16] as View?, bindings[18] as View?, bindings[21] as View?,
    bindings[23] as View?
), ClickCallback.Listener {

    /**
     * Maps 24 views from the inflated root, using sIncludes for the toolbar included at index 13
     * and sViewsWithIds for views that carry only an id.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
    )

    /**
     * Inverse half of the new-password binding: each text change copies the field's text into
     * mPwd1. With no view model or no flow, the text is dropped and only the view keeps it. The
     * watcher is attached only on a full rebind in executeBindings.
     */
    private val mEtNewPwdandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mEtNewPwd)
            val viewModel = mViewModel
            if (viewModel != null) {
                val pwd1 = viewModel.mPwd1
                if (pwd1 != null) {
                    pwd1.value = textString
                }
            }
        }
    }

    /**
     * Same pattern for the phone field: the write into mPhone reaches onChangeViewModelMPhone
     * through the registration made in executeBindings, so bit 0x40 is set and the text is read
     * back on the next pass.
     */
    private val mEtPhoneNumandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mEtPhoneNum)
            val viewModel = mViewModel
            if (viewModel != null) {
                val phone = viewModel.mPhone
                if (phone != null) {
                    phone.value = textString
                }
            }
        }
    }

    /**
     * Same pattern for the repeat field into mPwd2, which sets bit 0x10 and also refreshes its
     * clear and eye icons.
     */
    private val mEtRepeatPwdandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mEtRepeatPwd)
            val viewModel = mViewModel
            if (viewModel != null) {
                val pwd2 = viewModel.mPwd2
                if (pwd2 != null) {
                    pwd2.value = textString
                }
            }
        }
    }

    /**
     * Same pattern for the code field into mVerification, which sets bit 8 and refreshes its clear
     * button.
     */
    private val mEtVerificationandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mEtVerification)
            val viewModel = mViewModel
            if (viewModel != null) {
                val verification = viewModel.mVerification
                if (verification != null) {
                    verification.value = textString
                }
            }
        }
    }

    /**
     * Starts with every bit set, and init's invalidateAll then replaces it with 0x800. Bits as the
     * code uses them: 1 and 2 are the eye states, 4 the toolbar, 8 the verification flow, 0x10
     * mPwd2, 0x20 send status, 0x40 phone, 0x80 mPwd1, 0x100 type, 0x200 click, 0x400 view model,
     * and 0x800 a full rebind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Root layout at binding index 0, which also hosts the included toolbar.
     */
    @NonNull
    private val mboundView0: LinearLayoutCompat

    /**
     * View at index 12; its tap is source id 8, the submit check.
     */
    @NonNull
    private val mboundView12: FontMediumTextView

    /**
     * Listeners built in init: mCallback23 through mCallback30 carry source ids 1 through 8 in
     * order, and executeBindings attaches each to its view.
     */
    @Nullable
    private val mCallback27: View.OnClickListener?

    @Nullable
    private val mCallback30: View.OnClickListener?

    @Nullable
    private val mCallback28: View.OnClickListener?

    @Nullable
    private val mCallback25: View.OnClickListener?

    @Nullable
    private val mCallback26: View.OnClickListener?

    @Nullable
    private val mCallback23: View.OnClickListener?

    @Nullable
    private val mCallback24: View.OnClickListener?

    @Nullable
    private val mCallback29: View.OnClickListener?

    init {
        // Clears the tags mapBindings used to locate these views.
        mEtNewPwd.setTag(null)
        mEtPhoneNum.setTag(null)
        mEtRepeatPwd.setTag(null)
        mEtVerification.setTag(null)
        // Links the included toolbar binding to this one as a child.
        setContainedBinding(mIncludeToolbar)
        mIvCloseOne.setTag(null)
        mIvCloseTwo.setTag(null)
        mIvPwdCloseOne.setTag(null)
        mIvPwdCloseTwo.setTag(null)
        mIvPwdEyeStatusOne.setTag(null)
        mIvPwdEyeStatusTwo.setTag(null)
        mTvVerificationCode.setTag(null)
        mboundView0 = bindings[0] as LinearLayoutCompat
        mboundView0.setTag(null)
        mboundView12 = bindings[12] as FontMediumTextView
        mboundView12.setTag(null)
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root)
        // Source ids by view: 1 clears the phone, 2 clears the code, 3 sends a code, 4 clears the
        // new password, 5 toggles its visibility, 6 clears the repeat, 7 toggles its visibility, 8
        // submits.
        mCallback27 = ClickCallback(this, 5)
        mCallback30 = ClickCallback(this, 8)
        mCallback28 = ClickCallback(this, 6)
        mCallback25 = ClickCallback(this, 3)
        mCallback26 = ClickCallback(this, 4)
        mCallback23 = ClickCallback(this, 1)
        mCallback24 = ClickCallback(this, 2)
        mCallback29 = ClickCallback(this, 7)
        // Runs last so the first pass sees every section as dirty and installs the watchers and
        // listeners.
        invalidateAll()
    }

    /**
     * Every id reads mClick at tap time, and with no handler set the tap does nothing. The view
     * model is reached through the handler's activity, not through mViewModel.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            // Clearing through the view model changes mPhone; the next pass then empties the field
            // and hides this button.
            1 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel).setPhone("")
                }
            }
            2 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel).setVerification("")
                }
            }
            // Only an 11-character phone passes: "12345678901" goes on to send, while "1234567"
            // shows the invalid-phone toast.
            3 -> {
                val click = mClick
                if (click != null) {
                    if ((click.activity.viewModel as ModifyPwdViewModel).mPhone.value.length != 0
                        && (click.activity.viewModel as ModifyPwdViewModel).mPhone.value.length == 11
                    ) {
                        // While the countdown from an earlier send runs, the tap sends nothing.
                        if (!(click.activity.viewModel as ModifyPwdViewModel).mVerificationSendStatus.value) {
                            (click.activity.viewModel as ModifyPwdViewModel).setVerificationStatus(true)
                            // Send status is set to true before the request, so a quick second tap
                            // is ignored. The timer is created once and kept on the activity;
                            // later sends restart that same instance.
                            val activity = click.activity
                            val countDownTimer = activity.countDownTimer
                            if (countDownTimer == null) {
                                val timer = VerificationCountdownTimer(activity).start()
                                activity.countDownTimer = timer
                            } else {
                                countDownTimer.start()
                            }
                            (click.activity.viewModel as ModifyPwdViewModel).getVerification()
                        }
                    } else {
                        ToastUtils.show(R.string.modify_pwd_phone_invalid)
                    }
                }
            }
            4 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel).setPwd1("")
                }
            }
            // Flips the eye state and then runs the activity binding's pending bindings, so the
            // new input type and icon apply at once rather than on the next frame.
            5 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel)
                        .setPwd1EysStatus(!(click.activity.viewModel as ModifyPwdViewModel).mPwd1EyeStatus.value)
                    (click.activity.binding as ActivityModifyPwdBinding).executePendingBindings()
                }
            }
            6 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel).setPwd2("")
                }
            }
            // Same toggle for the repeat field, using mPwd2EyeStatus.
            7 -> {
                val click = mClick
                if (click != null) {
                    (click.activity.viewModel as ModifyPwdViewModel)
                        .setPwd2EysStatus(!(click.activity.viewModel as ModifyPwdViewModel).mPwd2EyeStatus.value)
                    (click.activity.binding as ActivityModifyPwdBinding).executePendingBindings()
                }
            }
            // Checks run in order and stop at the first failure, each with its own toast: phone
            // exactly 11 characters, code at least 4, both passwords non-blank, then equal. For
            // example, a valid phone, code "1234" and passwords "abc1" and "abc2" give the
            // not-same toast. modifyPwd runs only when every check passes.
            8 -> {
                val click = mClick
                if (click != null) {
                    if ((click.activity.viewModel as ModifyPwdViewModel).mPhone.value.length != 0
                        && (click.activity.viewModel as ModifyPwdViewModel).mPhone.value.length == 11
                    ) {
                        if ((click.activity.viewModel as ModifyPwdViewModel).mVerification.value.length != 0
                            && (click.activity.viewModel as ModifyPwdViewModel).mVerification.value.length >= 4
                        ) {
                            // With isBlank, a password made only of spaces counts as empty.
                            if (!(click.activity.viewModel as ModifyPwdViewModel).mPwd1.value.isBlank()
                                && !(click.activity.viewModel as ModifyPwdViewModel).mPwd2.value.isBlank()
                            ) {
                                if ((click.activity.viewModel as ModifyPwdViewModel).mPwd1.value
                                    != (click.activity.viewModel as ModifyPwdViewModel).mPwd2.value
                                ) {
                                    ToastUtils.show(R.string.modify_pwd_not_same)
                                } else {
                                    (click.activity.viewModel as ModifyPwdViewModel).modifyPwd()
                                }
                            } else {
                                ToastUtils.show(R.string.modify_pwd_new_pwd_empty)
                            }
                        } else {
                            ToastUtils.show(R.string.modify_pwd_code_empty)
                        }
                    } else {
                        ToastUtils.show(R.string.modify_pwd_phone_invalid)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Flags are taken and cleared under the lock, so bits set while this pass runs wait for the
     * next pass instead of being lost.
     */
    public override fun executeBindings() {
        // Each bit of the dirty flags marks an observed field or variable whose bound views need an update.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both values are read once, so every section of this pass uses the same type and view
        // model.
        val type = mType
        val viewModel = mViewModel
        var isTypeOne = false
        var phoneEnabled = false
        var phoneTextColor = 0

        // 0xd40 combines full rebind, view model, type and phone; the phone clear button depends
        // on all of them.
        if (dirtyFlags and 0xd40L != 0L) {
            // safeUnbox turns a null type into 0, so an unset type counts as not 1.
            isTypeOne = ViewDataBinding.safeUnbox(type) == 1
            // 0x900 is full rebind or type only, because enablement and text color depend on the
            // type alone.
            if (dirtyFlags and 0x900L != 0L) {
                dirtyFlags = if (isTypeOne) {
                    dirtyFlags or 0x8000L or 536870912L
                } else {
                    dirtyFlags or 0x4000L or 268435456L
                }
            }

            if (dirtyFlags and 0xd40L != 0L) {
                // 0x40000 asks the phone clear-button block below to compute visibility from the
                // text. Type 1 takes 0x80000 instead and skips that block.
                dirtyFlags = if (isTypeOne) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            }

            if (dirtyFlags and 0x900L != 0L) {
                phoneEnabled = !isTypeOne
                // Type 1 disables the phone field and uses the hint color; any other type enables
                // it with the primary color.
                phoneTextColor = ViewDataBinding.getColorFromResource(
                    mEtPhoneNum, if (isTypeOne) R.color.text_hint else R.color.text_primary
                )
            }
        }

        var verificationCodeTextColor = 0
        var verificationCodeBackground: Drawable? = null
        var newPwdText: String? = null
        var newPwdInputType = 0
        var repeatPwdText: String? = null
        var newPwdCloseVisibility = 0
        var newPwdEyeDrawable: Drawable? = null
        var repeatPwdEyeDrawable: Drawable? = null
        var repeatPwdCloseVisibility = 0
        var repeatPwdInputType = 0
        var verificationCloseVisibility = 0
        var phone: MutableStateFlow<String>? = null
        var verificationText: String? = null
        var phoneText: String? = null
        // 0xcfb covers full rebind, view model and every flow bit, but not toolbar (4), type
        // (0x100) or click (0x200). No mask in this method contains 0x200.
        if (dirtyFlags and 0xcfbL != 0L) {
            // Default repeat-field input type, replaced below when its eye bits are set.
            repeatPwdInputType = 129

            // 0xc01 is full rebind, view model or mPwd1EyeStatus.
            if (dirtyFlags and 0xc01L != 0L) {
                val pwd1EyeStatus = viewModel?.mPwd1EyeStatus
                // Registration id 0 makes changes to this flow arrive in onFieldChange as local
                // field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pwd1EyeStatus)
                // A null flow or view model reads as false, so the field stays at 129 with the
                // open-eye icon.
                val eyeOpen = ViewDataBinding.safeUnbox(pwd1EyeStatus?.value)
                dirtyFlags = if (eyeOpen) {
                    dirtyFlags or 0x200000L or 2147483648L
                } else {
                    dirtyFlags or 0x100000L or 1073741824L
                }
                // Eye open gives input type 1 and the closed-eye icon; eye closed gives 129 and
                // the open-eye icon.
                newPwdInputType = if (eyeOpen) 1 else 129
                newPwdEyeDrawable = if (eyeOpen) {
                    ContextCompat.getDrawable(root.context, R.mipmap.pwd_eye_closed)
                } else {
                    ContextCompat.getDrawable(root.context, R.mipmap.pwd_eye_open)
                }
            }

            // Same mapping for the repeat field under 0xc02, registered as local field 1.
            if (dirtyFlags and 0xc02L != 0L) {
                val pwd2EyeStatus = viewModel?.mPwd2EyeStatus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pwd2EyeStatus)
                val eyeOpen = ViewDataBinding.safeUnbox(pwd2EyeStatus?.value)
                dirtyFlags = if (eyeOpen) {
                    dirtyFlags or 0x800000L or 137438953472L
                } else {
                    dirtyFlags or 0x400000L or 68719476736L
                }
                if (eyeOpen) {
                    repeatPwdInputType = 1
                }
                repeatPwdEyeDrawable = if (eyeOpen) {
                    ContextCompat.getDrawable(root.context, R.mipmap.pwd_eye_closed)
                } else {
                    ContextCompat.getDrawable(root.context, R.mipmap.pwd_eye_open)
                }
            } else {
                repeatPwdInputType = 0
            }

            // 0xc08 covers the code flow, local field 3. For example, text "12" has length 2,
            // which gives 0 and shows the clear button; null or "" gives 8 and hides it.
            if (dirtyFlags and 0xc08L != 0L) {
                val verification = viewModel?.mVerification
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, verification)
                verificationText = verification?.value
                val hasVerification = (verificationText?.length ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasVerification) 33554432L else 16777216L)
                verificationCloseVisibility = if (hasVerification) 0 else 8
            }

            // 0xc10 covers mPwd2, local field 4. The resulting visibility also drives the repeat
            // field's eye icon.
            if (dirtyFlags and 0xc10L != 0L) {
                val pwd2 = viewModel?.mPwd2
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, pwd2)
                repeatPwdText = pwd2?.value
                val hasRepeatPwd = (repeatPwdText?.length ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasRepeatPwd) 34359738368L else 17179869184L)
                repeatPwdCloseVisibility = if (hasRepeatPwd) 0 else 8
            }

            // Once a code is sent, the button turns to the hint color with the sent background;
            // otherwise it shows white text on the normal background.
            if (dirtyFlags and 0xc20L != 0L) {
                val sendStatus = viewModel?.mVerificationSendStatus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sendStatus)
                val sent = ViewDataBinding.safeUnbox(sendStatus?.value)
                dirtyFlags = if (sent) {
                    dirtyFlags or 0x2000L or 8589934592L
                } else {
                    dirtyFlags or 0x1000L or 4294967296L
                }

                verificationCodeTextColor = if (sent) {
                    ViewDataBinding.getColorFromResource(mTvVerificationCode, R.color.text_hint)
                } else {
                    ViewDataBinding.getColorFromResource(mTvVerificationCode, R.color.text_white)
                }

                verificationCodeBackground = AppCompatResources.getDrawable(
                    mTvVerificationCode.context,
                    if (sent) R.drawable.verification_code_bg_sent else R.drawable.verification_code_bg
                )
            }

            // Only the text is read here; the clear button also depends on type, so it is decided
            // in the next block.
            if (dirtyFlags and 0xc40L != 0L) {
                phone = viewModel?.mPhone
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, phone)
                phoneText = phone?.value
            }

            // 0xc80 covers mPwd1, local field 7. The result sets both the close icon and the eye
            // icon of the new-password field.
            if (dirtyFlags and 0xc80L != 0L) {
                val pwd1 = viewModel?.mPwd1
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pwd1)
                newPwdText = pwd1?.value
                val hasNewPwd = (newPwdText?.length ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasNewPwd) 134217728L else 67108864L)
                newPwdCloseVisibility = if (hasNewPwd) 0 else 8
            }
        }

        var phoneCloseVisibility = 0
        // Re-reads mPhone because the block above may have been skipped. For example, when only
        // 0x100 is set it lies outside 0xcfb, so phone is still null here. With type 2 and phone
        // "123", hasPhone is true and the result is 0.
        if (dirtyFlags and 0x40000L != 0L) {
            if (viewModel != null) {
                phone = viewModel.mPhone
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, phone)
            if (phone != null) {
                phoneText = phone.value
            }
            val hasPhone = (phoneText?.length ?: 0) > 0
            dirtyFlags = dirtyFlags or (if (hasPhone) 131072L else 65536L)
            phoneCloseVisibility = if (hasPhone) 0 else 8
        }

        // With type 1 the button stays at 8; otherwise it follows the phone text. When typeFlags
        // is 0 the value is not applied, because the assignment below uses the same condition.
        val typeFlags = dirtyFlags and 0xd40L
        // The clear button of the phone field stays hidden while the type is 1.
        val phoneCloseOneVisibility = if (typeFlags != 0L) {
            if (!isTypeOne) phoneCloseVisibility else 8
        } else {
            0
        }

        if (dirtyFlags and 0xc01L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                mEtNewPwd.setInputType(newPwdInputType)
            }
            ImageViewBindingAdapter.setImageDrawable(mIvPwdEyeStatusOne, newPwdEyeDrawable)
        }
        // The close icon and the eye icon share one visibility, so both hide while the new
        // password is empty.
        if (dirtyFlags and 0xc80L != 0L) {
            TextViewBindingAdapter.setText(mEtNewPwd, newPwdText)
            mIvPwdCloseOne.visibility = newPwdCloseVisibility
            mIvPwdEyeStatusOne.visibility = newPwdCloseVisibility
        }
        // Only a full rebind installs watchers and listeners. They are fixed fields, so no other
        // change needs them reapplied.
        if (dirtyFlags and 0x800L != 0L) {
            TextViewBindingAdapter.setTextWatcher(mEtNewPwd, null, null, null, mEtNewPwdandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtPhoneNum, null, null, null, mEtPhoneNumandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtRepeatPwd, null, null, null, mEtRepeatPwdandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(
                mEtVerification, null, null, null, mEtVerificationandroidTextAttrChanged
            )
            mIvCloseOne.setOnClickListener(mCallback23)
            mIvCloseTwo.setOnClickListener(mCallback24)
            mIvPwdCloseOne.setOnClickListener(mCallback26)
            mIvPwdCloseTwo.setOnClickListener(mCallback28)
            mIvPwdEyeStatusOne.setOnClickListener(mCallback27)
            mIvPwdEyeStatusTwo.setOnClickListener(mCallback29)
            mTvVerificationCode.setOnClickListener(mCallback25)
            mboundView12.setOnClickListener(mCallback30)
        }
        // Phone enablement and color, set from type only.
        if (dirtyFlags and 0x900L != 0L) {
            mEtPhoneNum.isEnabled = phoneEnabled
            mEtPhoneNum.setTextColor(phoneTextColor)
        }
        // Phone text runs under 0xc40, so a view-model or phone change refreshes it whatever the
        // type.
        if (dirtyFlags and 0xc40L != 0L) {
            TextViewBindingAdapter.setText(mEtPhoneNum, phoneText)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                mEtRepeatPwd.setInputType(repeatPwdInputType)
            }
            ImageViewBindingAdapter.setImageDrawable(mIvPwdEyeStatusTwo, repeatPwdEyeDrawable)
        }
        // Repeat text and its two icons follow mPwd2, as for the new-password field.
        if (dirtyFlags and 0xc10L != 0L) {
            TextViewBindingAdapter.setText(mEtRepeatPwd, repeatPwdText)
            mIvPwdCloseTwo.visibility = repeatPwdCloseVisibility
            mIvPwdEyeStatusTwo.visibility = repeatPwdCloseVisibility
        }
        if (dirtyFlags and 0xc08L != 0L) {
            TextViewBindingAdapter.setText(mEtVerification, verificationText)
            mIvCloseTwo.visibility = verificationCloseVisibility
        }
        // Same mask as typeFlags above, so the value computed there is applied only when it was
        // actually derived.
        if (typeFlags != 0L) {
            mIvCloseOne.visibility = phoneCloseOneVisibility
        }
        // Background and text color for the send-code button follow the send status.
        if (dirtyFlags and 0xc20L != 0L) {
            ViewBindingAdapter.setBackground(mTvVerificationCode, verificationCodeBackground)
            mTvVerificationCode.setTextColor(verificationCodeTextColor)
        }
        // Runs the included toolbar's own pending bindings at the end of every pass.
        ViewDataBinding.executeBindingsOn(mIncludeToolbar)
    }

    /**
     * Pending if this binding has dirty bits or the toolbar binding reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mIncludeToolbar.hasPendingBindings()
    }

    /**
     * Assigns rather than ORs, which is enough because 0x800 lies in every mask executeBindings
     * checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // This bit makes the next pass bind every view.
            mDirtyFlags = 0x800L
        }
        mIncludeToolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by the local field ids used at registration; each handler returns true only after
     * setting its bit. An unknown id returns false.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMPwd1EyeStatus(`object` as MutableStateFlow<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelMPwd2EyeStatus(`object` as MutableStateFlow<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeMIncludeToolbar(`object` as CommonToolbarBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelMVerification(`object` as MutableStateFlow<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelMPwd2(`object` as MutableStateFlow<String>?, fieldId)
            }
            5 -> {
                return onChangeViewModelMVerificationSendStatus(`object` as MutableStateFlow<Boolean>?, fieldId)
            }
            6 -> {
                return onChangeViewModelMPhone(`object` as MutableStateFlow<String>?, fieldId)
            }
            7 -> {
                return onChangeViewModelMPwd1(`object` as MutableStateFlow<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only field id 0, the whole-object change, sets bit 4; other property ids are ignored.
     */
    private fun onChangeMIncludeToolbar(
        mIncludeToolbar: CommonToolbarBinding?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 refreshes the phone text and, when the type is not 1, its clear button.
     */
    private fun onChangeViewModelMPhone(
        viewModelMPhone: MutableStateFlow<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 refreshes the new-password text and the visibility of its icons.
     */
    private fun onChangeViewModelMPwd1(
        viewModelMPwd1: MutableStateFlow<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 refreshes the new-password input type and eye icon.
     */
    private fun onChangeViewModelMPwd1EyeStatus(
        viewModelMPwd1EyeStatus: MutableStateFlow<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 refreshes the repeat text and the visibility of its icons.
     */
    private fun onChangeViewModelMPwd2(
        viewModelMPwd2: MutableStateFlow<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 refreshes the repeat input type and eye icon.
     */
    private fun onChangeViewModelMPwd2EyeStatus(
        viewModelMPwd2EyeStatus: MutableStateFlow<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 refreshes the code text and its clear button.
     */
    private fun onChangeViewModelMVerification(
        viewModelMVerification: MutableStateFlow<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 recolors the send-code button and swaps its background.
     */
    private fun onChangeViewModelMVerificationSendStatus(
        viewModelMVerificationSendStatus: MutableStateFlow<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Forwarded so the included toolbar binding uses the same owner as this one.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mIncludeToolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The ids match those the setters pass to notifyPropertyChanged. Any other id returns false,
     * so the caller knows it is not a variable of this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> {
                setType(variable as Int?)
            }
            12 -> {
                setViewModel(variable as ModifyPwdViewModel?)
            }
            3 -> {
                setClick(variable as ModifyPwdActivity.ClickHandler?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x100 refreshes phone enablement, color and clear-button visibility, but not the flow
     * sections.
     */
    override fun setType(@Nullable Type: Int?) {
        mType = Type
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * 0x400 is in every view-model mask, so a new view model re-registers the seven flows and
     * rebinds their views.
     */
    override fun setViewModel(@Nullable ViewModel: ModifyPwdViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * The new handler takes effect at the next tap, since the callbacks read mClick only then.
     */
    override fun setClick(@Nullable Click: ModifyPwdActivity.ClickHandler?) {
        mClick = Click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts

        // Ids of views without binding expressions, mapped to their index in the bindings array.
        @Nullable
        private val sViewsWithIds: SparseIntArray

        /**
         * One include: common_toolbar inside the view at index 0, bound at index 13 of a 24-entry
         * array.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(24)
            sIncludes.setIncludes(
                0,
                arrayOf<String?>("common_toolbar"),
                intArrayOf(13),
                intArrayOf(R.layout.common_toolbar)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_ts1, 14)
            sViewsWithIds.put(R.id.tv_one, 15)
            sViewsWithIds.put(R.id.view_space_one, 16)
            sViewsWithIds.put(R.id.tv_ts2, 17)
            sViewsWithIds.put(R.id.view_space_two, 18)
            sViewsWithIds.put(R.id.tv_ts3, 19)
            sViewsWithIds.put(R.id.tv_two, 20)
            sViewsWithIds.put(R.id.view_space_three, 21)
            sViewsWithIds.put(R.id.tv_ts4, 22)
            sViewsWithIds.put(R.id.view_space_main, 23)
        }
    }
}
