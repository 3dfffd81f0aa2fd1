/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity.LoginClickHandler through
 * dirty flags. Setters and StateFlow change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock, reads the flows, works
 * out texts, visibilities, drawables and input types, and writes only to views whose bits are
 * dirty. Text typed into the two edit fields flows back into the view model through inverse
 * listeners. Clicks on eight views go through numbered callbacks to the click handler. The full
 * pass forced by invalidateAll is the only one that installs these listeners.
 */
package belteNia.dcloud.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import callback.ClickCallback
import com.base.jetpackmvvm.widget.FontMediumTextView
import com.base.jetpackmvvm.widget.FontTextView
import kotlinx.coroutines.flow.MutableStateFlow
import belteNia.dcloud.data.state.LoginViewModel
import belteNia.dcloud.ui.activity.LoginActivity
import belteNia.dcloud.R

/**
 * The objects array holds the 20 views that mapBindings found, and each index is fixed by the
 * layout. Indices 1 to 11 are bound views, whose tags are cleared in init. Indices 12 to 19 are
 * the id-only views listed in sViewsWithIds. Index 0 is the root ScrollView. The 5 passed to the
 * superclass matches the five StateFlow registration slots, 0 to 4, used in executeBindings.
 */
open class ActivityLoginBindingImpl private constructor(component: DataBindingComponent?, view: View, objects: Array<out Any?>) : ActivityLoginBinding(component, view, 5, objects[13] as Guideline, objects[15] as LinearLayoutCompat, objects[11] as CheckBox, objects[3] as AppCompatEditText, objects[5] as AppCompatEditText, objects[12] as AppCompatImageView, objects[4] as AppCompatImageView, objects[6] as AppCompatImageView, objects[8] as AppCompatImageView, objects[19] as LinearLayoutCompat, objects[1] as FontMediumTextView, objects[9] as FontTextView, objects[10] as FontMediumTextView, objects[2] as FontTextView, objects[18] as FontTextView, objects[17] as ComposeView, objects[7] as FontTextView, objects[14] as View, objects[16] as View), ClickCallback.Listener {

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 20-slot array,
     * which the private constructor unpacks by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds))

    /**
     * Runs when the phone field's text changes, through the watcher installed in executeBindings.
     * It writes the text into viewModel.mPhone. That flow emission comes back through
     * onFieldChange as bit 0x10, and the next rebind sets the same text again. The loop stops
     * because a StateFlow does not emit a value equal to the one it already holds. With no view
     * model or a null flow, the typed text is dropped.
     */
    private val mEtPhoneNumandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // mEtPhoneNum.getText()
            val etPhoneNumgetText = TextViewBindingAdapter.getTextString(this@ActivityLoginBindingImpl.mEtPhoneNum)
            val viewModel = this@ActivityLoginBindingImpl.mViewModel
            if (viewModel != null) {
                // viewModel.mPhone
                val viewModelMPhone = viewModel.mPhone
                if (viewModelMPhone != null) {
                    viewModelMPhone.value = etPhoneNumgetText
                }
            }
        }
    }

    /**
     * Same round trip as the phone listener, for the code/password field and
     * viewModel.mVerificationOrPwd, whose changes come back as bit 0x2.
     */
    private val mEtVerificationOrPwdandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // mEtVerificationOrPwd.getText()
            val etVerificationOrPwdgetText = TextViewBindingAdapter.getTextString(this@ActivityLoginBindingImpl.mEtVerificationOrPwd)
            val viewModel = this@ActivityLoginBindingImpl.mViewModel
            if (viewModel != null) {
                // viewModel.mVerificationOrPwd
                val viewModelMVerificationOrPwd = viewModel.mVerificationOrPwd
                if (viewModelMVerificationOrPwd != null) {
                    viewModelMVerificationOrPwd.value = etVerificationOrPwdgetText
                }
            }
        }
    }

    // bits 0x1-0x10: view-model state fields, 0x20: click, 0x40: view model, 0x80: invalidate all
    private var mDirtyFlags: Long = -1L

    /**
     * Root of the layout (objects[0]). It is kept only to clear its tag, and no binding writes to
     * it.
     */
    private val mboundView0: ScrollView

    /**
     * Each ClickCallback gets this binding and a source id. That id is the sourceId matched in
     * _internalCallbackOnClick: 1 login-type switch, 2 clear phone, 3 clear code/password, 4 get
     * code, 5 eye toggle, 6 forgotten password, 7 login, 8 privacy checkbox.
     */
    private val mCallback39: View.OnClickListener?

    private val mCallback37: View.OnClickListener?

    private val mCallback40: View.OnClickListener?

    private val mCallback38: View.OnClickListener?

    private val mCallback35: View.OnClickListener?

    private val mCallback36: View.OnClickListener?

    private val mCallback33: View.OnClickListener?

    private val mCallback34: View.OnClickListener?

    init {
        // Clears the binding tags that mapBindings used to find each bound view. The views stay
        // reachable through the fields.
        mCb.setTag(null)
        mEtPhoneNum.setTag(null)
        mEtVerificationOrPwd.setTag(null)
        mIvCloseOne.setTag(null)
        mIvCloseTwo.setTag(null)
        mIvEyeStatus.setTag(null)
        mTvCurrentLoginType.setTag(null)
        mTvForgetPwd.setTag(null)
        mTvLogin.setTag(null)
        mTvLoginType.setTag(null)
        mTvVerificationCode.setTag(null)
        // Read here rather than passed to the superclass, because the root is not one of the
        // generated binding's fields.
        mboundView0 = objects[0] as ScrollView
        mboundView0.setTag(null)
        // Tags the root with this binding, so the binding can be looked up again from the view.
        setRootTag(view)
        mCallback39 = ClickCallback(this, 7)
        mCallback37 = ClickCallback(this, 5)
        mCallback40 = ClickCallback(this, 8)
        mCallback38 = ClickCallback(this, 6)
        mCallback35 = ClickCallback(this, 3)
        mCallback36 = ClickCallback(this, 4)
        mCallback33 = ClickCallback(this, 1)
        mCallback34 = ClickCallback(this, 2)
        // Must come after the callbacks are created: it sets 0x80, and the first executeBindings
        // pass uses that bit to attach these callbacks and the text watchers.
        invalidateAll()
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. Any pending bits are dropped, since bit 0x80 alone
     * makes every mask in executeBindings match.
     */
    public override fun invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * True while any bit is set. The only time the flags become 0 again is when executeBindings
     * takes them.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot number passed to updateStateFlowRegistration, from 0 to 4. Any
     * other slot returns false, and nothing is marked dirty.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMPwdEyeStatus(fieldObject as MutableStateFlow<Boolean>?, fieldId)
            1 -> return onChangeViewModelMVerificationOrPwd(fieldObject as MutableStateFlow<String>?, fieldId)
            2 -> return onChangeViewModelMLoginType(fieldObject as MutableStateFlow<Int>?, fieldId)
            3 -> return onChangeViewModelMVerificationSendStatus(fieldObject as MutableStateFlow<Boolean>?, fieldId)
            4 -> return onChangeViewModelMPhone(fieldObject as MutableStateFlow<String>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed value, marks the eye-status bit 0x1 dirty.
     * Any other fieldId is ignored and returns false. The four handlers below follow the same
     * rule, each with its own bit.
     */
    private fun onChangeViewModelMPwdEyeStatus(viewModelMPwdEyeStatus: MutableStateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMVerificationOrPwd(viewModelMVerificationOrPwd: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMLoginType(viewModelMLoginType: MutableStateFlow<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMVerificationSendStatus(viewModelMVerificationSendStatus: MutableStateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMPhone(viewModelMPhone: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 3 goes to setClick and 12 to setViewModel. Any other id returns false, so the
     * caller knows this binding does not declare that variable.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (3 == variableId) {
            setClick(variable as LoginActivity.LoginClickHandler?)
        }
        else if (12 == variableId) {
            setViewModel(variable as LoginViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x20 is left out of executeBindings' 0xdf mask, so a new handler alone triggers no view
     * updates. Clicks read mClick only at the moment they happen, so the new handler takes effect
     * on the next tap.
     */
    override fun setClick(click: LoginActivity.LoginClickHandler?) {
        this.mClick = click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is in every mask executeBindings checks, so replacing the view model recomputes
     * every value. It also re-registers every flow slot against the new model's flows.
     */
    override fun setViewModel(viewModel: LoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // dirty flag
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change that arrives while
            // views are being written sets fresh bits and causes another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var viewModelMPhonegetValue: String? = null
        var phoneNotEmpty = false
        var verificationOrPwdLength = 0
        var verificationCodeVisibility = 0
        var closeOneVisibility = 0
        var isVerificationLogin = false
        var loginTypeText: String? = null
        var currentLoginTypeText: String? = null
        var verificationOrPwdHint: String? = null
        var privacyAgreed = false
        var verificationOrPwdMaxLength = 0
        var viewModelMPwdEyeStatusgetValue: Boolean? = null
        var verificationCodeBackground: Drawable? = null
        var verificationCodeTextColor = 0
        var viewModelMPwdEyeStatus: MutableStateFlow<Boolean>? = null
        var viewModelMVerificationOrPwd: MutableStateFlow<String>? = null
        var viewModelMVerificationOrPwdgetValue: String? = null
        var closeTwoVisibility = 0
        var eyeStatusDrawable: Drawable? = null
        // 0xdf is every input bit except the click bit 0x20. Bits above 0x80 that get OR-ed into
        // the local dirtyFlags below record which branch was taken. Only 0x8000, 0x100000000 and
        // 0x400000000 are read back later in this method.
        if ((dirtyFlags and 0xdfL) != 0L) {
            // Runs for an eye-status change (0x1), a new view model (0x40) or invalidateAll
            // (0x80).
            if ((dirtyFlags and 0xc1L) != 0L) {
                // field viewModel.mPwdEyeStatus
                if (viewModel != null) {
                    viewModelMPwdEyeStatus = viewModel.mPwdEyeStatus
                }
                // Registers the current flow, or null, in slot 0. Its later emissions then reach
                // onFieldChange as localFieldId 0. When the view model changes, the old
                // registration is swapped for the new one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMPwdEyeStatus)
                if (viewModelMPwdEyeStatus != null) {
                    viewModelMPwdEyeStatusgetValue = viewModelMPwdEyeStatus.value
                }
                // safeUnbox turns a null value into false, so a missing view model or flow shows
                // the closed-eye image.
                val pwdEyeOpen = ViewDataBinding.safeUnbox(viewModelMPwdEyeStatusgetValue)
                if ((dirtyFlags and 0x400000000L) != 0L) {
                    if (pwdEyeOpen) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
                if ((dirtyFlags and 0xc1L) != 0L) {
                    if (pwdEyeOpen) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                eyeStatusDrawable = ContextCompat.getDrawable(root.context, if (pwdEyeOpen) R.mipmap.pwd_eye_open else R.mipmap.pwd_eye_closed)
            }
            // Example: typing "12" sets only 0x2. This block runs and gives a length of 2 and
            // closeTwoVisibility 0 (View.VISIBLE). Then 0xc7 also matches, so the login type is
            // read, but 0xc4 does not, so hints and texts are not reloaded.
            if ((dirtyFlags and 0xc2L) != 0L) {
                // field viewModel.mVerificationOrPwd
                if (viewModel != null) {
                    viewModelMVerificationOrPwd = viewModel.mVerificationOrPwd
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMVerificationOrPwd)
                if (viewModelMVerificationOrPwd != null) {
                    viewModelMVerificationOrPwdgetValue = viewModelMVerificationOrPwd.value
                }
                // A null value counts as length 0, which hides the clear button: 8 is View.GONE.
                verificationOrPwdLength = if (viewModelMVerificationOrPwdgetValue != null) viewModelMVerificationOrPwdgetValue.length else 0
                val hasVerificationOrPwd = verificationOrPwdLength > 0
                if ((dirtyFlags and 0x1000000c2L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasVerificationOrPwd) 2048L else 1024L)
                }
                closeTwoVisibility = if (hasVerificationOrPwd) 0 else 8
            }
            if ((dirtyFlags and 0xc7L) != 0L) {
                // field viewModel.mLoginType
                var viewModelMLoginType: MutableStateFlow<Int>? = null
                if (viewModel != null) {
                    viewModelMLoginType = viewModel.mLoginType
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMLoginType)
                // safeUnbox maps a null type to 0. A null view model or flow therefore counts as
                // the login mode where this flag is true.
                isVerificationLogin = ViewDataBinding.safeUnbox(if (viewModelMLoginType != null) viewModelMLoginType.value else null) == 0
                if ((dirtyFlags and 0xc4L) != 0L) {
                    if (isVerificationLogin) {
                        dirtyFlags = dirtyFlags or 0x20000L or 0x200000L or 0x20000000L or 0x80000000L or 0x2000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x100000L or 0x10000000L or 0x40000000L or 0x1000000000L
                    }
                }
                if ((dirtyFlags and 0xc6L) != 0L) {
                    if (isVerificationLogin) {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    } else {
                        // Bit 0x100000000 is set only in the mode where isVerificationLogin is
                        // false. The block further down reads it to recompute the clear button's
                        // visibility.
                        dirtyFlags = dirtyFlags or 0x100000000L
                    }
                }
                if ((dirtyFlags and 0xc5L) != 0L) {
                    if (isVerificationLogin) {
                        dirtyFlags = dirtyFlags or 0x800000000L
                    } else {
                        // Bit 0x400000000 is read right after this section to compute the password
                        // input type. That input type is therefore only computed when
                        // isVerificationLogin is false.
                        dirtyFlags = dirtyFlags or 0x400000000L
                    }
                }
                if ((dirtyFlags and 0xc4L) != 0L) {
                    verificationCodeVisibility = if (isVerificationLogin) 0 else 8
                    // The field's length limit follows the mode: 6 characters in one mode and 16
                    // in the other.
                    verificationOrPwdMaxLength = if (isVerificationLogin) 6 else 16
                    // The current-mode label and the switch label take opposite strings. Each
                    // mode's button always names the other mode.
                    currentLoginTypeText = mTvCurrentLoginType.resources.getString(if (isVerificationLogin) R.string.login_by_code else R.string.login_by_password)
                    loginTypeText = mTvLoginType.resources.getString(if (isVerificationLogin) R.string.login_by_password else R.string.login_by_code)
                    verificationOrPwdHint = mEtVerificationOrPwd.resources.getString(if (isVerificationLogin) R.string.login_code_hint else R.string.login_password_hint)
                }
            }
            // Runs for a send-status change (0x8), a new view model or invalidateAll. One boolean
            // chooses both the text colour and the background of the get-code view.
            val verificationSendFlags = dirtyFlags and 0xc8L
            if (verificationSendFlags != 0L) {
                // field viewModel.mVerificationSendStatus
                var viewModelMVerificationSendStatus: MutableStateFlow<Boolean>? = null
                if (viewModel != null) {
                    viewModelMVerificationSendStatus = viewModel.mVerificationSendStatus
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMVerificationSendStatus)
                val verificationSent = ViewDataBinding.safeUnbox(if (viewModelMVerificationSendStatus != null) viewModelMVerificationSendStatus.value else null)
                if (verificationSendFlags != 0L) {
                    if (verificationSent) {
                        dirtyFlags = dirtyFlags or 0x200L or 0x8000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L or 0x4000000L
                    }
                }
                // A null status unboxes to false, giving the text_white colour and the plain
                // background.
                verificationCodeTextColor = ViewDataBinding.getColorFromResource(mTvVerificationCode, if (verificationSent) R.color.text_hint else R.color.text_white)
                verificationCodeBackground = AppCompatResources.getDrawable(mTvVerificationCode.context, if (verificationSent) R.drawable.verification_code_bg_sent else R.drawable.verification_code_bg)
            }
            if ((dirtyFlags and 0xd2L) != 0L) {
                // field viewModel.mPhone
                var viewModelMPhone: MutableStateFlow<String>? = null
                if (viewModel != null) {
                    viewModelMPhone = viewModel.mPhone
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMPhone)
                if (viewModelMPhone != null) {
                    viewModelMPhonegetValue = viewModelMPhone.value
                }
                // 0xd0 leaves out 0x2, so a change to the code/password alone does not recompute
                // the phone clear button. The block as a whole still runs for 0x2, because
                // phoneNotEmpty is needed for the login button.
                val phoneFlags = dirtyFlags and 0xd0L
                if (phoneFlags != 0L) {
                    val hasPhone = (if (viewModelMPhonegetValue != null) viewModelMPhonegetValue.length else 0) > 0
                    if (phoneFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasPhone) 8192L else 4096L)
                    }
                    closeOneVisibility = if (hasPhone) 0 else 8
                }
                // TextUtils.isEmpty treats null as empty, so a null phone counts as empty.
                phoneNotEmpty = !TextUtils.isEmpty(viewModelMPhonegetValue)
                if ((dirtyFlags and 0xd2L) != 0L) {
                    if (phoneNotEmpty) {
                        // Bit 0x8000 marks a non-empty phone. Only then does the block below read
                        // the code/password to decide whether login is enabled.
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
            }
            // mPrivacyAgreementStatus is a Compose MutableState and gets no registration slot.
            // Changes to it are not observed here. The checkbox is only updated when 0x40 or 0x80
            // is dirty.
            if ((dirtyFlags and 0xc0L) != 0L) {
                // field viewModel.mPrivacyAgreementStatus
                var viewModelMPrivacyAgreementStatus: MutableState<Boolean>? = null
                if (viewModel != null) {
                    viewModelMPrivacyAgreementStatus = viewModel.mPrivacyAgreementStatus
                }
                privacyAgreed = ViewDataBinding.safeUnbox(if (viewModelMPrivacyAgreementStatus != null) viewModelMPrivacyAgreementStatus.value else null)
            }
        }
        // Bit 0x400000000 is only set when the login-type block ran with isVerificationLogin
        // false. It is zero otherwise, and then pwdInputType stays 0.
        val pwdInputTypeFlags = dirtyFlags and 0x400000000L
        var pwdInputType = 0
        if (pwdInputTypeFlags != 0L) {
            if (viewModel != null) {
                viewModelMPwdEyeStatus = viewModel.mPwdEyeStatus
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMPwdEyeStatus)
            // Reads the flow again, or falls back to the value read earlier if the flow is null.
            // An eye-status change in the same pass is reflected in the input type.
            val pwdEyeOpen = ViewDataBinding.safeUnbox(if (viewModelMPwdEyeStatus != null) viewModelMPwdEyeStatus.value else viewModelMPwdEyeStatusgetValue)
            if (pwdInputTypeFlags != 0L) {
                if (pwdEyeOpen) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            if ((dirtyFlags and 0xc1L) != 0L) {
                if (pwdEyeOpen) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
            // plain text when the eye is open, otherwise a text password
            pwdInputType = if (pwdEyeOpen) 1 else 129
        }
        var verificationOrPwdNotEmpty = false
        // Runs when the phone is non-empty (0x8000) or the mode is the password mode
        // (0x100000000). Example: phone "138", password "ab": both bits are set, so
        // verificationOrPwdNotEmpty becomes true and closeTwoVisibility is recomputed as 0.
        if ((dirtyFlags and 0x100008000L) != 0L) {
            if (viewModel != null) {
                viewModelMVerificationOrPwd = viewModel.mVerificationOrPwd
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMVerificationOrPwd)
            if (viewModelMVerificationOrPwd != null) {
                viewModelMVerificationOrPwdgetValue = viewModelMVerificationOrPwd.value
            }
            if ((dirtyFlags and 0x100000000L) != 0L) {
                // Falls back to the length computed earlier when the flow is null, so a missing
                // flow gives the same result as the earlier block.
                val hasVerificationOrPwd = (if (viewModelMVerificationOrPwdgetValue != null) viewModelMVerificationOrPwdgetValue.length else verificationOrPwdLength) > 0
                if ((dirtyFlags and 0x1000000c2L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasVerificationOrPwd) 2048L else 1024L)
                }
                closeTwoVisibility = if (hasVerificationOrPwd) 0 else 8
            }
            if ((dirtyFlags and 0x8000L) != 0L) {
                verificationOrPwdNotEmpty = !TextUtils.isEmpty(viewModelMVerificationOrPwdgetValue)
            }
        }
        // Example: phone "", code "123456". phoneNotEmpty is false, bit 0x8000 is never set, so
        // verificationOrPwdNotEmpty stays false and the gray disabled background is chosen.
        val loginButtonFlags = dirtyFlags and 0xd2L
        var loginBackground: Drawable? = null
        if (loginButtonFlags != 0L) {
            // the login button is active only when both the phone and the code/password are filled in
            if (!phoneNotEmpty) {
                // If the phone is empty, login stays disabled even when a value from the previous
                // block is true.
                verificationOrPwdNotEmpty = false
            }
            if (loginButtonFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (verificationOrPwdNotEmpty) 0x2000000L else 0x1000000L)
            }
            loginBackground = AppCompatResources.getDrawable(mTvLogin.context, if (verificationOrPwdNotEmpty) R.drawable.btn_login_enabled else R.drawable.btn_disabled_gray)
        }
        val eyeVisibilityFlags = dirtyFlags and 0xc6L
        var eyeStatusVisibility = 0
        if (eyeVisibilityFlags != 0L) {
            // The eye icon is hidden in the mode where isVerificationLogin is true. In the other
            // mode it copies the clear button's visibility, so it shows only when the password
            // field has text.
            eyeStatusVisibility = if (!isVerificationLogin) closeTwoVisibility else 8
        }
        val inputTypeFlags = dirtyFlags and 0xc5L
        // numeric input for the verification code, otherwise the password input type
        val verificationOrPwdInputType = if (inputTypeFlags != 0L) (if (isVerificationLogin) 2 else pwdInputType) else 0
        if ((dirtyFlags and 0xc0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mCb, privacyAgreed)
        }
        // Only a full invalidation attaches listeners and text watchers. Later passes reuse them,
        // and the callbacks find the current handler and view model when they fire.
        if ((dirtyFlags and 0x80L) != 0L) {
            mCb.setOnClickListener(mCallback40)
            TextViewBindingAdapter.setTextWatcher(mEtPhoneNum, null, null, null, mEtPhoneNumandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtVerificationOrPwd, null, null, null, mEtVerificationOrPwdandroidTextAttrChanged)
            mIvCloseOne.setOnClickListener(mCallback34)
            mIvCloseTwo.setOnClickListener(mCallback35)
            mIvEyeStatus.setOnClickListener(mCallback37)
            mTvForgetPwd.setOnClickListener(mCallback38)
            mTvLogin.setOnClickListener(mCallback39)
            mTvLoginType.setOnClickListener(mCallback33)
            mTvVerificationCode.setOnClickListener(mCallback36)
        }
        // Writing the phone text here starts the text watcher again. The inverse listener then
        // writes an equal value back into mPhone, which does not emit, so the cycle ends.
        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(mEtPhoneNum, viewModelMPhonegetValue)
            mIvCloseOne.setVisibility(closeOneVisibility)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            mEtVerificationOrPwd.setHint(verificationOrPwdHint)
            TextViewBindingAdapter.setMaxLength(mEtVerificationOrPwd, verificationOrPwdMaxLength)
            TextViewBindingAdapter.setText(mTvCurrentLoginType, currentLoginTypeText)
            TextViewBindingAdapter.setText(mTvLoginType, loginTypeText)
            mTvVerificationCode.setVisibility(verificationCodeVisibility)
        }
        // The input type is only written when the SDK level reported by
        // ViewDataBinding.getBuildSdkInt is 3 or higher.
        if (inputTypeFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 3) {
            mEtVerificationOrPwd.setInputType(verificationOrPwdInputType)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mEtVerificationOrPwd, viewModelMVerificationOrPwdgetValue)
            mIvCloseTwo.setVisibility(closeTwoVisibility)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mIvEyeStatus, eyeStatusDrawable)
        }
        if (eyeVisibilityFlags != 0L) {
            mIvEyeStatus.setVisibility(eyeStatusVisibility)
        }
        if ((dirtyFlags and 0xd2L) != 0L) {
            // Uses the same 0xd2 mask as the calculation above, so the background is only written
            // in passes where loginBackground was computed.
            ViewBindingAdapter.setBackground(mTvLogin, loginBackground)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            ViewBindingAdapter.setBackground(mTvVerificationCode, verificationCodeBackground)
            mTvVerificationCode.setTextColor(verificationCodeTextColor)
        }
    }

    /**
     * Reads mClick once, so a handler swapped during dispatch cannot be used halfway through. When
     * no handler is set, any click does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val click = mClick
        when(sourceId) {
            1 -> {
                if (click != null) {
                    click.switchLoginType()
                }
            }
            6 -> {
                if (click != null) {
                    click.modifyPwd()
                }
            }
            5 -> {
                if (click != null) {
                    click.switchPwdStatus()
                }
            }
            3 -> {
                if (click != null) {
                    click.clearVerificationOrPassword()
                }
            }
            7 -> {
                if (click != null) {
                    click.login()
                }
            }
            8 -> {
                if (click != null) {
                    click.switchPrivacyAgreementManager()
                }
            }
            4 -> {
                if (click != null) {
                    click.getVerificationCode()
                }
            }
            2 -> {
                if (click != null) {
                    click.clearPhone()
                }
            }
        }
    }

    /**
     * sIncludes is null because the layout has no included layouts with bindings. sViewsWithIds
     * lists the views that have ids but no bindings, and the numbers are their fixed slots in the
     * constructor's objects array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.mIvBack, 12)
            sViewsWithIds.put(R.id.guideline2, 13)
            sViewsWithIds.put(R.id.view, 14)
            sViewsWithIds.put(R.id.linearLayoutCompat2, 15)
            sViewsWithIds.put(R.id.view2, 16)
            sViewsWithIds.put(R.id.mTvPrivacyPolicy, 17)
            sViewsWithIds.put(R.id.mTvOtherLoginTips, 18)
            sViewsWithIds.put(R.id.mLlOtherLogin, 19)
        }
    }
}
