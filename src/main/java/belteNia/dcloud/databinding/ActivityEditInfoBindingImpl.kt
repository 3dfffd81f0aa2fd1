/*
 * Binds the edit-profile screen to an EditInfoViewModel and a click proxy. It keeps the nickname,
 * gender, birthday and real-name texts in step with observable fields, and sends six clicks to a
 * dialog, pickers or a verification screen. Field changes arrive through onFieldChange and set
 * bits in mDirtyFlags. The click-proxy and view-model setters set their own bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose masks match. The included toolbar binding shares lifecycle owner, invalidation,
 * pending state and execution with this one.
 */
package belteNia.dcloud.databinding

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.startup.ViewModels as AppViewModels
import app.ui.compose2.ActivityClickDispatcher
import app.ui.compose2.DialogCancelClickListener
import app.ui.compose2.MultiActionClickListener
import callback.ClickCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.jetpackmvvm.callback.databind.BooleanObservableField
import com.base.jetpackmvvm.callback.databind.StringObservableField
import com.base.jetpackmvvm.widget.FontTextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import editinfo.BirthdayPickerLayoutListener
import editinfo.GenderSelectListener
import ui.callback.ListenerAdapter
import belteNia.dcloud.BR
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.EditInfoViewModel
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.RealNameVerifyActivity

/**
 * Slots in objects follow the companion's tables: 0 is the root ConstraintLayout, 7 the included
 * toolbar binding, and 8 to 16 the views known only by id. Slots 1 to 6 hold the two images and
 * four text views that get their tags cleared and click listeners. The 5 passed on is the count of
 * observable local fields, matching localFieldId 0 to 4 in onFieldChange.
 */
class ActivityEditInfoBindingImpl private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) :
    ActivityEditInfoBinding(component, view, 5,  objects[16] as ComposeView,  objects[10] as FontTextView,  objects[12] as FontTextView,  objects[14] as FontTextView,  objects[8] as FontTextView,  objects[7] as CommonToolbarBinding,  objects[2] as AppCompatImageView,  objects[1] as AppCompatImageView,  objects[5] as FontTextView,  objects[4] as FontTextView,  objects[3] as FontTextView,  objects[6] as FontTextView,  objects[9] as View,  objects[11] as View,  objects[13] as View,  objects[15] as View), ClickCallback.Listener {
    /**
     * Bits: 0x1 gender, 0x2 nickname, 0x4 toolbar include, 0x8 birthday, 0x10 real-name flag, 0x20
     * click proxy, 0x40 view model, 0x80 everything. Starting at -1 marks every bit dirty until
     * invalidateAll in init narrows it to 0x80.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    /**
     * One listener per clickable view, each holding the id that _internalCallbackOnClick switches
     * on.
     */
    private val mCallback6: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback1: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback3: View.OnClickListener

    /**
     * mapBindings walks the inflated view once and fills 17 slots using sIncludes and
     * sViewsWithIds; the private constructor then reads its views from that array.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds))

    init {
        // Makes this binding the parent of the included toolbar binding.
        setContainedBinding(include)
        // Clearing the tags removes the layout markers used during mapping, so the views keep no
        // leftover tag.
        mIvEdit.tag = null
        mIvHead.tag = null
        mTvBirthday.tag = null
        mTvGender.tag = null
        mTvNickName.tag = null
        mTvRealNameVerify.tag = null
        mboundView0 = objects[0] as ConstraintLayout
        mboundView0.tag = null
        // Links the root view to this binding so DataBindingUtil can find it from the view.
        setRootTag(view)
        mCallback6 = ClickCallback(this, 6)
        mCallback2 = ClickCallback(this, 2)
        mCallback5 = ClickCallback(this, 5)
        mCallback1 = ClickCallback(this, 1)
        mCallback4 = ClickCallback(this, 4)
        mCallback3 = ClickCallback(this, 3)
        // Marks everything dirty and schedules the first executeBindings, which is also what
        // attaches the click listeners.
        invalidateAll()
    }

    /**
     * True when this binding has any dirty bit or the included toolbar still has work; the lock is
     * released before the include is asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (include.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets only 0x80, which every mask in executeBindings contains, so all texts, colors and
     * listeners are refreshed; the toolbar is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        include.invalidateAll()
        requestRebind()
    }

    /**
     * Routes change notices by the local id under which each observable was registered: 0 gender,
     * 1 nickname, 2 toolbar, 3 birthday, 4 real-name flag. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMGender(`object` as StringObservableField, fieldId)
            1 -> return onChangeViewModelMNickName(`object` as StringObservableField, fieldId)
            2 -> return onChangeInclude(`object` as CommonToolbarBinding, fieldId)
            3 -> return onChangeViewModelMBirthDay(`object` as StringObservableField, fieldId)
            4 -> return onChangeViewModelMRealNameVerify(`object` as BooleanObservableField, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) dirties the field; notices for a single property are
     * ignored and return false. The four handlers below follow the same rule, each with its own
     * bit.
     */
    private fun onChangeViewModelMGender(viewModelMGender: StringObservableField, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMNickName(viewModelMNickName: StringObservableField, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeInclude(include: CommonToolbarBinding, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMBirthDay(viewModelMBirthDay: StringObservableField, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMRealNameVerify(viewModelMRealNameVerify: BooleanObservableField, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        include.lifecycleOwner = lifecycleOwner
    }

    /**
     * Accepts the two variable ids that setClick and setViewModel notify; any other id returns
     * false, so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setClick(variable as EditInfoActivity.ClickProxy?)
        } else if (12 == variableId) {
            setViewModel(variable as EditInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The 0x20 bit set here is in none of the masks in executeBindings. Clicks still follow the
     * new proxy because each click reads mClick at the moment it happens.
     */
    override fun setClick(Click: EditInfoActivity.ClickProxy?) {
        mClick = Click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Setting 0x40 makes every field block rerun, so a new view model re-registers all four
     * observables and refreshes all texts.
     */
    override fun setViewModel(viewModel: EditInfoViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives mid-pass queues a
     * new pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelMGender: String? = null
        var genderEmpty = false
        var genderTextColor = 0
        var viewModelMNickName: String? = null
        var nickNameEmpty = false
        var nickNameTextColor = 0
        var viewModelMBirthDay: String? = null
        var birthDayEmpty = false
        var birthDayTextColor = 0
        var realNameVerifyText: String? = null
        // 0xdb is the union of all field masks. Each mask below is the field's own bit plus 0x40
        // and 0x80; for example, 0xc1 = 0x80 | 0x40 | 0x1 for gender.
        if (dirtyFlags and 0xdbL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelMGenderGet = if (viewModel != null) viewModel.mGender else null
                // Registration runs even with a null view model, so switching or clearing the view
                // model drops the old subscription.
                updateRegistration(0, viewModelMGenderGet)
                viewModelMGender = if (viewModelMGenderGet != null) viewModelMGenderGet.get() else null
                // Example: a gender of null or "" makes genderEmpty true, so the view later shows
                // the gender hint string in the hint color. Any other text is shown as it is, in
                // the primary color.
                genderEmpty = TextUtils.isEmpty(viewModelMGender)
                if (dirtyFlags and 0xc1L != 0L) {
                    if (genderEmpty) {
                        dirtyFlags = dirtyFlags or 0x800L
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                genderTextColor = if (genderEmpty) getColorFromResource(mTvGender, R.color.text_hint) else getColorFromResource(mTvGender, R.color.text_primary)
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelMNickNameGet = if (viewModel != null) viewModel.mNickName else null
                // Nickname follows the same empty-check and color rule as gender, under local
                // field id 1.
                updateRegistration(1, viewModelMNickNameGet)
                viewModelMNickName = if (viewModelMNickNameGet != null) viewModelMNickNameGet.get() else null
                nickNameEmpty = TextUtils.isEmpty(viewModelMNickName)
                if (dirtyFlags and 0xc2L != 0L) {
                    if (nickNameEmpty) {
                        dirtyFlags = dirtyFlags or 0x2000L
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
                nickNameTextColor = if (nickNameEmpty) getColorFromResource(mTvNickName, R.color.text_hint) else getColorFromResource(mTvNickName, R.color.text_primary)
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelMBirthDayGet: StringObservableField? = if (viewModel != null) viewModel.mBirthDay else null
                // Birthday follows the same rule under local field id 3.
                updateRegistration(3, viewModelMBirthDayGet)
                viewModelMBirthDay = if (viewModelMBirthDayGet != null) viewModelMBirthDayGet.get() else null
                birthDayEmpty = TextUtils.isEmpty(viewModelMBirthDay)
                if (dirtyFlags and 0xc8L != 0L) {
                    if (birthDayEmpty) {
                        dirtyFlags = dirtyFlags or 0x200L
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                birthDayTextColor = if (birthDayEmpty) getColorFromResource(mTvBirthday, R.color.text_hint) else getColorFromResource(mTvBirthday, R.color.text_primary)
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelMRealNameVerifyGet = if (viewModel != null) viewModel.mRealNameVerify else null
                updateRegistration(4, viewModelMRealNameVerifyGet)
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // reads as unverified.
                val realNameVerified = safeUnbox(if (viewModelMRealNameVerifyGet != null) viewModelMRealNameVerifyGet.get() else null)
                if (dirtyFlags and 0xd0L != 0L) {
                    if (realNameVerified) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                realNameVerifyText = mTvRealNameVerify.resources.getString(if (realNameVerified) R.string.real_name_verified else R.string.real_name_unverified)
            }
        }
        // Hint strings replace the values only after all values are read, and only for blocks that
        // ran in this pass; outside those blocks the empty flags keep their false defaults.
        if (dirtyFlags and 0xc8L != 0L) {
            if (birthDayEmpty) {
                viewModelMBirthDay = mTvBirthday.resources.getString(R.string.edit_info_birthday_hint)
            }
        }
        if (dirtyFlags and 0xc1L != 0L) {
            if (genderEmpty) {
                viewModelMGender = mTvGender.resources.getString(R.string.edit_info_gender_hint)
            }
        }
        if (dirtyFlags and 0xc2L != 0L) {
            if (nickNameEmpty) {
                viewModelMNickName = mTvNickName.resources.getString(R.string.edit_info_nickname_hint)
            }
        }
        // Listeners are attached only on a full invalidation, which init triggers, not on every
        // field change.
        if (dirtyFlags and 0x80L != 0L) {
            mIvEdit.setOnClickListener(mCallback2)
            mIvHead.setOnClickListener(mCallback1)
            mTvBirthday.setOnClickListener(mCallback5)
            mTvGender.setOnClickListener(mCallback4)
            mTvNickName.setOnClickListener(mCallback3)
            mTvRealNameVerify.setOnClickListener(mCallback6)
        }
        // Text and color are written together, so a hint always appears in the hint color and real
        // text in the primary color.
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(mTvBirthday, viewModelMBirthDay)
            mTvBirthday.setTextColor(birthDayTextColor)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(mTvGender, viewModelMGender)
            mTvGender.setTextColor(genderTextColor)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(mTvNickName, viewModelMNickName)
            mTvNickName.setTextColor(nickNameTextColor)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            TextViewBindingAdapter.setText(mTvRealNameVerify, realNameVerifyText)
        }
        // Runs the toolbar binding's own pending bindings as part of this pass.
        executeBindingsOn(include)
    }

    /**
     * sourceId is the id each ClickCallback was built with in init. Every branch does nothing
     * while mClick is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg1: View?) {
        when (sourceId) {
            // The head image (id 1) and the edit icon (id 2) both open the picture selection
            // dialog.
            1 -> {
                val clickMIvHead = mClick
                if (clickMIvHead != null) {
                    clickMIvHead.showPicSelectDialog()
                }
            }
            2 -> {
                val clickMIvEdit = mClick
                if (clickMIvEdit != null) {
                    clickMIvEdit.showPicSelectDialog()
                }
            }
            3 -> {
                val clickMTvNickName = mClick
                if (clickMTvNickName != null) {
                    val activity = clickMTvNickName.activity
                    val nicknameDialog = activity.nicknameDialog
                    // The nickname dialog is built once and kept on the activity; later taps only
                    // show it again, so the prefill below runs only when the dialog is first
                    // created.
                    if (nicknameDialog == null) {
                        val dialog = MaterialDialog(activity)
                        dialog.cornerRadius(null, R.dimen.dp_9)
                        val binding: DialogNicknameBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_nickname, null, false)
                        binding.viewModel = activity.viewModel
                        val mEtNickName: MutableLiveData<String> = activity.viewModel.mEtNickName
                        val info = app.startup.CurrentUser.userInfo()
                        // Prefills the edit field with the current user's nickname, or an empty
                        // string when no user info is loaded.
                        mEtNickName.value = info?.nickName ?: ""
                        dialog.customView(view = binding.root, noVerticalPadding = true)
                        dialog.lifecycleOwner(activity)
                        // The cancel and confirm buttons get listeners bound to the activity with
                        // action id 1.
                        binding.mTvCancel.setOnClickListener(DialogCancelClickListener(activity, 1))
                        binding.mTvSure.setOnClickListener(MultiActionClickListener(activity, 1))
                        dialog.show()
                        activity.nicknameDialog = dialog
                    } else {
                        nicknameDialog.show()
                    }
                }
            }
            4 -> {
                val clickMTvGender = mClick
                if (clickMTvGender != null) {
                    val activity = clickMTvGender.activity
                    // The picker is created once and cached on activity.genderPicker; after that,
                    // each tap only shows it.
                    if (activity.genderPicker == null) {
                        val arrayRes: Int? = R.array.gender_options
                        val stringArray: Array<String> = if (arrayRes != null) {
                            activity.resources.getStringArray(arrayRes)
                        } else {
                            arrayOf()
                        }
                        // The same list of gender labels from resources goes to
                        // GenderSelectListener and to the picker wheel.
                        val list: MutableList<String> = stringArray.toMutableList()
                        val optionsSelectListener = GenderSelectListener(list, activity)
                        val layoutListener = ActivityClickDispatcher(activity, 1)
                        // Uses a custom layout whose controls go through ActivityClickDispatcher.
                        // It shows as a dialog that closes on an outside tap, with two visible
                        // rows and doubled line spacing.
                        val picker = OptionsPickerBuilder(activity, optionsSelectListener)
                            .setLayoutRes(R.layout.pickerview_gender, layoutListener)
                            .isDialog(true)
                            .setOutSideCancelable(true)
                            .setItemVisibleCount(2)
                            .setLineSpacingMultiplier(2.0f)
                            .build<Any>()
                        activity.genderPicker = picker
                        // Gender is a single list: the second and third wheels are hidden and the
                        // first starts at its first item.
                        activity.genderPicker!!.setPicker(list)
                        // The layout changes below run only when the picker exposes a dialog.
                        val dialog: Dialog? = activity.genderPicker!!.dialog
                        if (dialog != null) {
                            val contentView: View = activity.genderPicker!!.dialogContainerLayout
                            // The content params and the window attributes both use width -1 and
                            // height -2 with the same gravity value, 80, so the sheet and its
                            // window agree in size and position. Margins are zeroed so the sheet
                            // spans the full width.
                            val params = FrameLayout.LayoutParams(-1, -2, 80)
                            params.leftMargin = 0
                            params.rightMargin = 0
                            contentView.layoutParams = params
                            val window: Window? = dialog.window
                            if (window != null) {
                                window.setWindowAnimations(R.style.BottomPickerAnimation)
                                window.setGravity(80)
                                // Sets the background dim amount to 0.3 on a scale from 0 to 1.
                                window.setDimAmount(0.3f)
                                val attributes: WindowManager.LayoutParams = window.attributes
                                attributes.width = -1
                                attributes.height = -2
                                window.attributes = attributes
                            }
                        }
                    }
                    // Runs on every tap, whether the picker was just built or came from the cache.
                    activity.genderPicker!!.show()
                }
            }
            5 -> {
                val clickMTvBirthday = mClick
                if (clickMTvBirthday != null) {
                    val activity = clickMTvBirthday.activity
                    // Built and cached like the gender picker. ListenerAdapter receives the chosen
                    // time and BirthdayPickerLayoutListener handles the custom layout.
                    if (activity.birthdayPicker == null) {
                        val timeSelectListener = ListenerAdapter(activity)
                        val layoutListener = BirthdayPickerLayoutListener(activity)
                        val picker = TimePickerBuilder(activity, timeSelectListener)
                            .setLayoutRes(R.layout.pickerview_time, layoutListener)
                            .isDialog(true)
                            .setOutSideCancelable(true)
                            .build()
                        activity.birthdayPicker = picker
                        val dialog: Dialog? = activity.birthdayPicker!!.dialog
                        if (dialog != null) {
                            // Uses the same full-width bottom layout and window setup as the
                            // gender picker.
                            val params = FrameLayout.LayoutParams(-1, -2, 80)
                            params.leftMargin = 0
                            params.rightMargin = 0
                            activity.birthdayPicker!!.dialogContainerLayout.layoutParams = params
                            val window: Window? = dialog.window
                            if (window != null) {
                                window.setWindowAnimations(R.style.BottomPickerAnimation)
                                window.setGravity(80)
                                window.setDimAmount(0.3f)
                                val attributes: WindowManager.LayoutParams = window.attributes
                                attributes.width = -1
                                attributes.height = -2
                                window.attributes = attributes
                            }
                        }
                    }
                    activity.birthdayPicker!!.show()
                }
            }
            6 -> {
                val clickMTvRealNameVerify = mClick
                if (clickMTvRealNameVerify != null) {
                    // Nothing happens until the app-wide user info is loaded.
                    val mUserInfo: UserInfo? = AppViewModels.appViewModel.mUserInfo.value
                    if (mUserInfo != null) {
                        val activity = clickMTvRealNameVerify.activity
                        val realNameVerifyStatus = mUserInfo.realNameAuthenticationStatus
                        // Status 0 launches RealNameVerifyActivity through the activity's
                        // launcher. Status 1 clears mRealNameSuccess and sets mRealNameDialogShow.
                        // Status 2 asks the view model for ID info via getUserIdInfo. Any other
                        // status is ignored.
                        when (realNameVerifyStatus) {
                            0 -> {
                                val intent = Intent(activity, RealNameVerifyActivity::class.java)
                                activity.activityLauncher.launch(intent)
                            }
                            1 -> {
                                activity.viewModel.mRealNameSuccess = false
                                activity.viewModel.mRealNameDialogShow = true
                            }
                            2 -> {
                                activity.viewModel.getUserIdInfo()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Describes the included toolbar: its layout, placed under the root at index 0, fills slot
         * 7 of the 17.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(17)
            sIncludes!!.setIncludes(0, arrayOf<String?>("common_toolbar"), intArrayOf(7), intArrayOf(R.layout.common_toolbar))
            // Maps views that have ids but no bindings to slots 8 to 16, so the superclass
            // constructor can read them from the array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.fontTextView8, 8)
            sViewsWithIds!!.put(R.id.view, 9)
            sViewsWithIds!!.put(R.id.fontTextView12, 10)
            sViewsWithIds!!.put(R.id.view2, 11)
            sViewsWithIds!!.put(R.id.fontTextView13, 12)
            sViewsWithIds!!.put(R.id.view3, 13)
            sViewsWithIds!!.put(R.id.fontTextView14, 14)
            sViewsWithIds!!.put(R.id.view4, 15)
            sViewsWithIds!!.put(R.id.ComposeView, 16)
        }
    }
}
