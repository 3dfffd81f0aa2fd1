/*
 * Binds the publish screen's layout to a CreatePostViewModel and a CreatePostClickHandler, keeping
 * form text, visibilities, hints, labels and colours in step with the view model's StateFlows and
 * its post-type field. Changes arrive through onFieldChange or the two setters, which only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes those bits and clears them
 * under the lock, recomputes only the values whose bits are set, and pushes them into the views.
 * Typing flows the other way: each edit text's inverse listener writes its text back into the
 * matching flow, which then marks that field dirty. Clicks on the price rows and date labels come
 * back through _internalCallbackOnClick, and the included toolbar binding is invalidated, checked,
 * given the lifecycle owner and executed alongside this one.
 */
package belteNia.dcloud.databinding

import android.content.Context
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback as OnClickListener
import com.base.jetpackmvvm.callback.databind.IntObservableField
import com.base.jetpackmvvm.widget.FontTextView
import kotlinx.coroutines.flow.MutableStateFlow
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import belteNia.dcloud.BR
import belteNia.dcloud.R
import belteNia.dcloud.data.state.CreatePostViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.CreatePostActivity.CreatePostClickHandler
import belteNia.dcloud.ui.activity.CreatePostActivity.TimeField

/**
 * Besides being the concrete binding, the class is the listener behind its six ClickCallback
 * relays, which deliver their clicks to _internalCallbackOnClick with a source id.
 */
class ActivityPublishBindingImpl: ActivityPublishBinding, OnClickListener.Listener {
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 to 0x800 mark the twelve
     * observed slots (0x20 and 0x40 both watch mPrice, 0x200 is the toolbar include), 0x1000 a new
     * click handler, 0x2000 a new view model and 0x4000 a full invalidation. Starting at -1 marks
     * every bit, but the constructor's invalidateAll replaces it with exactly 0x4000.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Container held in slot 1, which the include table names as the host of the publish_toolbar
     * layout in slot 31.
     */
    private val mboundView1: ConstraintLayout

    /**
     * Text view whose colour follows mAuctionAddPriceRange: text_hint_light while that value is
     * empty or null, text_red once it has text.
     */
    private val mboundView13: FontTextView

    /**
     * Text view coloured like mboundView13, but driven by whether mAuctionOnePrice is empty.
     */
    private val mboundView16: FontTextView

    /**
     * Start-time label: activity posts get the activity wording, every other post type gets the
     * auction wording.
     */
    private val mboundView24: FontTextView

    /**
     * End-time label, chosen by the same activity-or-not test as mboundView24.
     */
    private val mboundView26: FontTextView

    /**
     * Click relays built in the constructor; each carries a source id from 1 to 6 that
     * _internalCallbackOnClick switches on, and the number in the field name differs from that id
     * (mCallback14 is id 1, mCallback19 is id 6).
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback17: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    companion object {

        // Layout tables handed to mapBindings: slot 1 hosts the publish_toolbar include at slot
        // 31, and views found only by their id fill slots 32 to 41, for 42 slots in all.
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Sized for the same 42 slots that the public constructor asks mapBindings to fill.
            sIncludes = ViewDataBinding.IncludedLayouts(42)
            sIncludes.setIncludes(1, arrayOf("publish_toolbar"), intArrayOf(31), intArrayOf(R.layout.publish_toolbar))
            sViewsWithIds = SparseIntArray()
            // Each entry pairs a view id with its index in the bindings array, so the private
            // constructor can pick that view out by position.
            sViewsWithIds.put(R.id.include, 32)
            sViewsWithIds.put(R.id.et_activity_person_num, 33)
            sViewsWithIds.put(R.id.tv_activity_person_num_hint, 34)
            sViewsWithIds.put(R.id.et_auction_add_price_range, 35)
            sViewsWithIds.put(R.id.et_auction_one_price, 36)
            sViewsWithIds.put(R.id.et_contact, 37)
            sViewsWithIds.put(R.id.et_contact_phone, 38)
            sViewsWithIds.put(R.id.et_activity_address, 39)
            sViewsWithIds.put(R.id.rb_visible_type, 40)
            sViewsWithIds.put(R.id.cl_activity_deadline, 41)
        }
    }

    /**
     * Walks the view tree under root once through mapBindings to fill the 42-slot array, then
     * hands that array to the private constructor, which casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds))

    /**
     * The 12 given to super is the number of observable slots, matching localFieldId 0 to 11 in
     * onFieldChange; the casts fill the typed view fields declared by ActivityPublishBinding.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(bindingComponent, root, 12
        , bindings[31] as PublishToolbarBinding?
        , bindings[41] as ComposeView?
        , bindings[19] as AppCompatEditText?
        , bindings[29] as AppCompatEditText?
        , bindings[14] as AppCompatEditText?
        , bindings[17] as AppCompatEditText?
        , bindings[20] as AppCompatEditText?
        , bindings[21] as AppCompatEditText?
        , bindings[5] as AppCompatEditText?
        , bindings[10] as AppCompatEditText?
        , bindings[3] as AppCompatEditText?
        , bindings[35] as Switch?
        , bindings[40] as Switch?
        , bindings[11] as LinearLayoutCompat?
        , bindings[8] as RelativeLayout?
        , bindings[18] as RelativeLayout?
        , bindings[22] as RelativeLayout?
        , bindings[28] as RelativeLayout?
        , bindings[12] as RelativeLayout?
        , bindings[39] as RelativeLayout?
        , bindings[15] as RelativeLayout?
        , bindings[38] as RelativeLayout?
        , bindings[36] as RelativeLayout?
        , bindings[37] as RelativeLayout?
        , bindings[7] as RelativeLayout?
        , bindings[30] as RelativeLayout?
        , bindings[33] as RecyclerView?
        , bindings[0] as ScrollView?
        , bindings[23] as FontTextView?
        , bindings[27] as FontTextView?
        , bindings[25] as FontTextView?
        , bindings[6] as FontTextView?
        , bindings[9] as FontTextView?
        , bindings[2] as FontTextView?
        , bindings[32] as View?
        , bindings[4] as View?
        , bindings[34] as View?
    ) {
        // Registers the toolbar binding as a child of this one, so it is treated as part of this
        // binding's hierarchy.
        this.setContainedBinding(include)
        // Clearing each tag removes the marker that mapBindings used to locate this view.
        this.mEtActivityAddress!!.setTag(null)
        this.mEtActivityPersonNum!!.setTag(null)
        this.mEtAuctionAddPriceRange!!.setTag(null)
        this.mEtAuctionOnePrice!!.setTag(null)
        this.mEtContact!!.setTag(null)
        this.mEtContactPhone!!.setTag(null)
        this.mEtContent!!.setTag(null)
        this.mEtPrice!!.setTag(null)
        this.mEtTitle!!.setTag(null)
        this.mLlContent!!.setTag(null)
        this.mLlGoodsPrice!!.setTag(null)
        this.mRlActivityAddress!!.setTag(null)
        this.mRlActivityDeadLine!!.setTag(null)
        this.mRlActivityPersonNum!!.setTag(null)
        this.mRlAuctionAddRange!!.setTag(null)
        this.mRlAuctionOnePrice!!.setTag(null)
        this.mRlSecondHandAuction!!.setTag(null)
        this.mRlVisibleType!!.setTag(null)
        this.mScrollView!!.setTag(null)
        this.mTvActivityDeadline!!.setTag(null)
        this.mTvAuctionEndTime!!.setTag(null)
        this.mTvAuctionStartTime!!.setTag(null)
        this.mTvCount!!.setTag(null)
        this.mTvPriceUnit!!.setTag(null)
        this.mTvTitleLabel!!.setTag(null)
        // Views with no public field are kept privately here; these casts are non-null, so the
        // layout must supply slots 1, 13, 16, 24 and 26 or construction throws.
        this.mboundView1 = bindings[1] as ConstraintLayout
        this.mboundView1.setTag(null)
        this.mboundView13 = bindings[13] as FontTextView
        this.mboundView13.setTag(null)
        this.mboundView16 = bindings[16] as FontTextView
        this.mboundView16.setTag(null)
        this.mboundView24 = bindings[24] as FontTextView
        this.mboundView24.setTag(null)
        this.mboundView26 = bindings[26] as FontTextView
        this.mboundView26.setTag(null)
        this.view6!!.setTag(null)
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root)
        // listeners
        mCallback15 = OnClickListener(this, 2)
        // Source ids used by _internalCallbackOnClick: 1 price row, 2 add-range row, 3 one-price
        // row, 4 activity deadline, 5 auction start, 6 auction end, matching the listeners
        // attached in executeBindings.
        mCallback16 = OnClickListener(this, 3)
        mCallback14 = OnClickListener(this, 1)
        mCallback19 = OnClickListener(this, 6)
        mCallback17 = OnClickListener(this, 4)
        mCallback18 = OnClickListener(this, 5)
        // Schedules the first full bind, which is also the only kind of pass that attaches the
        // text watchers and click listeners, because they sit behind bit 0x4000.
        invalidateAll()
    }

    /**
     * Forces every value to be recomputed. Assigning 0x4000 (not OR) replaces any pending bits,
     * and since every field mask in executeBindings includes 0x4000, the next pass rereads all
     * fields and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately before this
        // binding's rebind is requested.
        include.invalidateAll()
        // requestRebind returns early when a rebind is already pending, so several invalidations
        // before the next pass still lead to one executeBindings run.
        requestRebind()
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included toolbar still has
     * pending bindings; the lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (include.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes a layout variable by its id: 3 goes to setClick and 12 to setViewModel. A value of
     * the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (3 == variableId) {
            setClick(variable as CreatePostClickHandler?)
        } else {
            // Any id other than 3 or 12 returns false, telling the caller this layout has no such
            // variable.
            if (12 != variableId) {
                return false
            }
            setViewModel(variable as CreatePostViewModel?)
        }
        return true
    }

    /**
     * Dispatches a change from one of the twelve observed slots by localFieldId, the slot number
     * used when that observable was registered in executeBindings (for example mContactPhone in
     * slot 1). Each handler ORs one bit into mDirtyFlags and returns true so a rebind follows; an
     * unknown id returns false and changes nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMActivityPersonNum(`object` as MutableStateFlow<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelMContactPhone(`object` as MutableStateFlow<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelMActivityAddress(`object` as MutableStateFlow<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelMAuctionAddPriceRange(`object` as MutableStateFlow<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelMPostType(`object` as IntObservableField?, fieldId)
            }
            5 -> {
                return onChangeViewModelMPrice(`object` as MutableStateFlow<String>?, fieldId)
            }
            6 -> {
                // Slot 6 watches the same mPrice flow as slot 5, but its bit 0x40 drives only the
                // price-unit colour, while 0x20 drives the price text.
                return onChangeViewModelMPrice1(`object` as MutableStateFlow<String>?, fieldId)
            }
            7 -> {
                return onChangeViewModelMContent(`object` as MutableStateFlow<String>?, fieldId)
            }
            8 -> {
                return onChangeViewModelMAuctionOnePrice(`object` as MutableStateFlow<String>?, fieldId)
            }
            9 -> {
                // Slot 9 is the included toolbar binding itself rather than a view-model field.
                return onChangeInclude(`object` as PublishToolbarBinding?, fieldId)
            }
            10 -> {
                return onChangeViewModelMTitleContent(`object` as MutableStateFlow<String>?, fieldId)
            }
            11 -> {
                return onChangeViewModelMContactPerson(`object` as MutableStateFlow<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Marks bit 0x1 so the next pass rereads mActivityPersonNum; a fieldId other than BR._all
     * returns false and leaves the flags alone. The other StateFlow handlers follow the same shape
     * with their own bit.
     */
    private fun onChangeViewModelMActivityPersonNum(ViewModelMActivityPersonNum: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMContactPhone(ViewModelMContactPhone: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMActivityAddress(ViewModelMActivityAddress: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMAuctionAddPriceRange(ViewModelMAuctionAddPriceRange: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * The post type is an IntObservableField rather than a StateFlow; its bit 0x10 feeds every
     * visibility, hint and label that depends on the type.
     */
    private fun onChangeViewModelMPostType(ViewModelMPostType: IntObservableField?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMPrice(ViewModelMPrice: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMPrice1(ViewModelMPrice1: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMContent(ViewModelMContent: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMAuctionOnePrice(ViewModelMAuctionOnePrice: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }
    /**
     * Unlike the view-model handlers, this one reacts to fieldId 0 and marks 0x200; the toolbar's
     * own pending work is run by executeBindingsOn at the end of executeBindings.
     */
    private fun onChangeInclude(Include: PublishToolbarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMTitleContent(ViewModelMTitleContent: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMContactPerson(ViewModelMContactPerson: MutableStateFlow<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the handler and marks 0x1000. The click relays read this.mClick at the moment of the
     * click, so a new handler takes effect on the next click without reattaching any listener.
     */
    override fun setClick(Click: CreatePostClickHandler?) {
        this.mClick = Click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        // 3 is the same variable id that setVariable routes to setClick.
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    /**
     * Replacing the view model marks 0x2000, which is part of every field mask (0x6000 plus the
     * field bit), so the next pass rereads and re-registers all twelve observables against the new
     * instance and passes it on to the toolbar.
     */
    override fun setViewModel(ViewModel: CreatePostViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Forwards the owner to the toolbar too, so both bindings observe under the same lifecycle;
     * the StateFlow registrations made in executeBindings collect through this owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        include.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Recomputes and applies whatever the dirty bits call for. The local copy of the flags later
     * gains extra marker bits as the post type is classified; those markers never reach
     * mDirtyFlags and only steer later branches within this pass. Values are first computed into
     * locals and then written to views under the same masks.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long = 0L
        synchronized(this) {
            // Taking the bits and zeroing them under one lock means a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once, so every block in this pass works with the same instance
        // even if setViewModel runs meanwhile.
        val viewModel: CreatePostViewModel? = mViewModel
        var activityType = 0
        var commonType = 0
        var goodsShareType = 0
        var auctionType = 0
        var secondHandType = 0
        // The PublishType constants are read only when the type result can have changed: 0x6010
        // means a full invalidation, a new view model or a post-type change.
        if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
            activityType = PublishType.Activity.type
            commonType = PublishType.Common.type
            goodsShareType = PublishType.GoodsShare.type
            auctionType = PublishType.Auction.type
            secondHandType = PublishType.SecondHand.type
        }
        // Each local starts at null, 0 or false; a value whose mask is not set keeps that default,
        // but it is also not written, because each view write below uses the same mask as the
        // computation that fills it.
        var postType: IntObservableField? = null
        var postTypeValue: Int? = null
        var postTypeInt = 0
        var isActivity = false
        var isCommon = false
        var isGoodsShare = false
        var isAuction = false
        var isSecondHand = false
        var activityPersonNumValue: String? = null
        var contactPhoneValue: String? = null
        var activityAddressValue: String? = null
        var auctionAddPriceRangeValue: String? = null
        var auctionAddPriceRangeColor = 0
        var priceValue: String? = null
        var priceUnitColor = 0
        var contentValue: String? = null
        var contentCount: String? = null
        var auctionOnePriceValue: String? = null
        var auctionOnePriceColor = 0
        var titleValue: String? = null
        var contactPersonValue: String? = null
        var auctionVisibility = 0
        var activityVisibility = 0
        var visibleTypeVisibility = 0
        var contactPhoneHint: String? = null
        var mboundView24Text: String? = null
        var mboundView26Text: String? = null

        // 0x6dff covers the invalidation and view-model bits plus every field bit this section
        // reads; with none of them set, the whole read section is skipped.
        if ((mDirtyFlagsLocal and 0x6dffL) != 0L) {
            // Example: typing in the person-count field marks 0x1, and 0x1 and 0x6001 share that
            // bit, so among the field reads only this block and the matching setText below run.
            if ((mDirtyFlagsLocal and 0x6001L) != 0L) {
                // read viewModel.mActivityPersonNum
                val activityPersonNum = viewModel?.mActivityPersonNum
                // Registers slot 0 on the current flow, moving the observation when the flow
                // instance changes; a null flow, as with no view model, clears the slot's
                // observer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityPersonNum)
                // A missing view model or flow leaves the value null, which the text setter shows
                // as an empty field.
                activityPersonNumValue = activityPersonNum?.value
            }
            if ((mDirtyFlagsLocal and 0x6002L) != 0L) {
                // read viewModel.mContactPhone
                val contactPhone = viewModel?.mContactPhone
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, contactPhone)
                contactPhoneValue = contactPhone?.value
            }
            if ((mDirtyFlagsLocal and 0x6004L) != 0L) {
                // read viewModel.mActivityAddress
                val activityAddress = viewModel?.mActivityAddress
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, activityAddress)
                activityAddressValue = activityAddress?.value
            }
            val auctionAddPriceRangeFlags = mDirtyFlagsLocal and 0x6008L
            if (auctionAddPriceRangeFlags != 0L) {
                // read viewModel.mAuctionAddPriceRange
                val auctionAddPriceRange = viewModel?.mAuctionAddPriceRange
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, auctionAddPriceRange)
                auctionAddPriceRangeValue = auctionAddPriceRange?.value
                // TextUtils.isEmpty treats null and an empty string alike, so a missing view model
                // also gets the hint colour.
                val empty = TextUtils.isEmpty(auctionAddPriceRangeValue)
                if (auctionAddPriceRangeFlags != 0L) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or (if (empty) 1125899906842624L else 562949953421312L)
                }
                // Example: a value of 5 gives mboundView13 text_red; null or an empty value gives
                // text_hint_light.
                auctionAddPriceRangeColor = ViewDataBinding.getColorFromResource(mboundView13, if (empty) R.color.text_hint_light else R.color.text_red)
            }
            // Classifies the post type once for this pass; each is-flag compares the unboxed int
            // with one PublishType constant.
            val postTypeFlags = mDirtyFlagsLocal and 0x6010L
            if (postTypeFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.mPostType
                    postType = viewModel.mPostType
                }
                // Observes mPostType in slot 4; with no view model, postType stays null and the
                // slot's observer is cleared.
                updateRegistration(4, postType)
                if (postType != null) {
                    // read viewModel.mPostType.get()
                    postTypeValue = postType.get()
                }
                // safeUnbox turns a null Integer into 0, so an absent view model or unset field is
                // compared as the value 0.
                postTypeInt = ViewDataBinding.safeUnbox(postTypeValue)
                isAuction = postTypeInt == auctionType
                isActivity = postTypeInt == activityType
                isSecondHand = postTypeInt == secondHandType
                isCommon = postTypeInt == commonType
                isGoodsShare = postTypeInt == goodsShareType
                if (postTypeFlags != 0L) {
                    mDirtyFlagsLocal = if (isAuction) {
                        mDirtyFlagsLocal or 0x100000L or 0x40000000000L or 17592186044416L
                    } else {
                        mDirtyFlagsLocal or 0x80000L or 0x20000000000L or 8796093022208L
                    }
                }
                if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                    if (isActivity) {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x10000L or 0x1000000000000L or 0x400000000000000L
                    } else {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x8000L or 0x800000000000L or 0x200000000000000L
                    }
                }
                if ((mDirtyFlagsLocal and 0x200000L) != 0L) {
                    if (isActivity) {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x4000000L
                    } else {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x2000000L
                    }
                }
                if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or (if (isSecondHand) 17179869184L else 8589934592L)
                }
                if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                    if (isCommon) {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x4000000000L
                    } else {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x2000000000L
                    }
                }
                if ((mDirtyFlagsLocal and 0x2000000000L) != 0L) {
                    if (isGoodsShare) {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x100000000L
                    } else {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x80000000L
                    }
                }
                if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or (if (isGoodsShare) 1152921504606846976L else 576460752303423488L)
                }
                // The add-range and one-price rows are visible only when the type equals Auction.
                auctionVisibility = if (isAuction) View.VISIBLE else View.GONE
                // Auction posts show the face_info_enter hint on the contact-phone field; every
                // other type uses publish_contact_phone_hint.
                contactPhoneHint = mEtContactPhone.resources.getString(if (isAuction) R.string.face_info_enter else R.string.publish_contact_phone_hint)
                activityVisibility = if (isActivity) View.VISIBLE else View.GONE
                // Activity posts get the activity start and end labels; all other types, not only
                // auctions, get the auction labels.
                mboundView24Text = mboundView24.resources.getString(if (isActivity) R.string.publish_activity_start_time_label else R.string.publish_auction_start_time_label)
                mboundView26Text = mboundView26.resources.getString(if (isActivity) R.string.publish_activity_end_time_label else R.string.publish_auction_end_time_label)
                // Only a GoodsShare type hides the visible-type row; every other value shows it.
                visibleTypeVisibility = if (isGoodsShare) View.GONE else View.VISIBLE
            }
            if ((mDirtyFlagsLocal and 0x6020L) != 0L) {
                // read viewModel.mPrice
                val price = viewModel?.mPrice
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, price)
                priceValue = price?.value
            }
            // Slot 6 reads mPrice again only to colour the price unit, as a registration separate
            // from slot 5 on the same flow.
            val priceUnitFlags = mDirtyFlagsLocal and 0x6040L
            if (priceUnitFlags != 0L) {
                // read viewModel.mPrice
                val price = viewModel?.mPrice
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, price)
                val empty = TextUtils.isEmpty(price?.value)
                if (priceUnitFlags != 0L) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or (if (empty) 70368744177664L else 35184372088832L)
                }
                priceUnitColor = ViewDataBinding.getColorFromResource(mTvPriceUnit, if (empty) R.color.text_hint_light else R.color.text_red)
            }
            if ((mDirtyFlagsLocal and 0x6080L) != 0L) {
                // read viewModel.mContent
                val content = viewModel?.mContent
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, content)
                // The counter is the content length over a fixed 500: a content of hello reads
                // 5/500, and a null value reads 0/500.
                contentValue = content?.value
                // read viewModel.mContent.getValue().length() + "/500"
                contentCount = "${contentValue?.length ?: 0}/500"
            }
            val auctionOnePriceFlags = mDirtyFlagsLocal and 0x6100L
            if (auctionOnePriceFlags != 0L) {
                // read viewModel.mAuctionOnePrice
                val auctionOnePrice = viewModel?.mAuctionOnePrice
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, auctionOnePrice)
                auctionOnePriceValue = auctionOnePrice?.value
                val empty = TextUtils.isEmpty(auctionOnePriceValue)
                if (auctionOnePriceFlags != 0L) {
                    if (empty) {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x40000L
                    } else {
                        mDirtyFlagsLocal = mDirtyFlagsLocal or 0x20000L
                    }
                }
                auctionOnePriceColor = ViewDataBinding.getColorFromResource(mboundView16, if (empty) R.color.text_hint_light else R.color.text_red)
            }
            if ((mDirtyFlagsLocal and 0x6400L) != 0L) {
                // read viewModel.mTitleContent
                val titleContent = viewModel?.mTitleContent
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, titleContent)
                titleValue = titleContent?.value
            }
            // mContactPerson feeds the mEtContact field; a change marked 0x800 reaches only that
            // field among the text writes below.
            if ((mDirtyFlagsLocal and 0x6800L) != 0L) {
                // read viewModel.mContactPerson
                val contactPerson = viewModel?.mContactPerson
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, contactPerson)
                contactPersonValue = contactPerson?.value
            }
        }
        // The blocks from here to the content hint build combined type tests through marker bits.
        // The marker tested here is set above only when the type is not Common, and for such a
        // type this block reads the type again and marks 0x80000000 when it is not GoodsShare
        // either.
        val goodsShareCheckFlags = mDirtyFlagsLocal and 0x2000000000L
        if (goodsShareCheckFlags != 0L) {
            val checkedType = PublishType.GoodsShare.type
            if (viewModel != null) {
                postType = viewModel.mPostType
            }
            updateRegistration(4, postType)
            if (postType != null) {
                postTypeValue = postType.get()
            }
            postTypeInt = ViewDataBinding.safeUnbox(postTypeValue)
            isGoodsShare = postTypeInt == checkedType
            if (goodsShareCheckFlags != 0L) {
                if (isGoodsShare) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x100000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x80000000L
                }
            }
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (isGoodsShare) 1152921504606846976L else 576460752303423488L)
            }
        }
        // Reached when the type is neither Common nor GoodsShare; it recomputes isSecondHand for
        // the combined tests that follow.
        if ((mDirtyFlagsLocal and 0x80000000L) != 0L) {
            val checkedType = PublishType.SecondHand.type
            if (viewModel != null) {
                postType = viewModel.mPostType
            }
            updateRegistration(4, postType)
            if (postType != null) {
                postTypeValue = postType.get()
            }
            postTypeInt = ViewDataBinding.safeUnbox(postTypeValue)
            isSecondHand = postTypeInt == checkedType
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (isSecondHand) 17179869184L else 8589934592L)
            }
        }
        // Computed only for non-Common types; for a Common type it keeps its false default.
        var goodsShareOrSecondHand = false
        val goodsShareOrSecondHandFlags = mDirtyFlagsLocal and 0x2000000000L
        if (goodsShareOrSecondHandFlags != 0L) {
            goodsShareOrSecondHand = isGoodsShare || isSecondHand
            if (goodsShareOrSecondHandFlags != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (goodsShareOrSecondHand) 18014398509481984L else 9007199254740992L)
            }
        }
        // Reads the type again and recomputes isAuction when one of the marker bits set by the
        // earlier comparisons asks for it.
        if ((mDirtyFlagsLocal and 0x20000200000000L) != 0L) {
            val checkedType = PublishType.Auction.type
            if (viewModel != null) {
                postType = viewModel.mPostType
            }
            updateRegistration(4, postType)
            if (postType != null) {
                postTypeValue = postType.get()
            }
            postTypeInt = ViewDataBinding.safeUnbox(postTypeValue)
            isAuction = postTypeInt == checkedType
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                mDirtyFlagsLocal = if (isAuction) {
                    mDirtyFlagsLocal or 0x100000L or 0x40000000000L or 17592186044416L
                } else {
                    mDirtyFlagsLocal or 0x80000L or 0x20000000000L or 8796093022208L
                }
            }
        }
        // Drives both mLlGoodsPrice and mRlSecondHandAuction: they are visible for SecondHand or
        // Auction posts and gone for every other type.
        var secondHandOrAuction = false
        var secondHandAuctionVisibility = 0
        val secondHandOrAuctionFlags = mDirtyFlagsLocal and 0x6010L
        if (secondHandOrAuctionFlags != 0L) {
            secondHandOrAuction = isSecondHand || isAuction
            if (secondHandOrAuctionFlags != 0L) {
                mDirtyFlagsLocal = if (secondHandOrAuction) {
                    mDirtyFlagsLocal or 0x10000000000000L or 72057594037927936L
                } else {
                    mDirtyFlagsLocal or 0x8000000000000L or 36028797018963968L
                }
            }
            secondHandAuctionVisibility = if (secondHandOrAuction) View.VISIBLE else View.GONE
        }
        // True for GoodsShare, SecondHand or Auction types; evaluated only for non-Common types
        // and false otherwise.
        var goodsShareSecondHandOrAuction = false
        val goodsShareSecondHandOrAuctionFlags = mDirtyFlagsLocal and 0x2000000000L
        if (goodsShareSecondHandOrAuctionFlags != 0L) {
            goodsShareSecondHandOrAuction = goodsShareOrSecondHand || isAuction
            if (goodsShareSecondHandOrAuctionFlags != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (goodsShareSecondHandOrAuction) 68719476736L else 34359738368L)
            }
        }
        // Reads the type again to recompute isActivity when a marker from the earlier steps is
        // set.
        if ((mDirtyFlagsLocal and 0x80000000080000L) != 0L) {
            val checkedType = PublishType.Activity.type
            if (viewModel != null) {
                postType = viewModel.mPostType
            }
            updateRegistration(4, postType)
            if (postType != null) {
                postTypeValue = postType.get()
            }
            postTypeInt = ViewDataBinding.safeUnbox(postTypeValue)
            isActivity = postTypeInt == checkedType
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                if (isActivity) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x10000L or 0x1000000000000L or 0x400000000000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x8000L or 0x800000000000L or 0x200000000000000L
                }
            }
            if ((mDirtyFlagsLocal and 0x200000L) != 0L) {
                if (isActivity) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x4000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x2000000L
                }
            }
        }
        // Decides whether the goods-share content hint applies, which is the case for any
        // GoodsShare, SecondHand or Auction type. When it does not, marker 0x8000000 opens the
        // Interactive check below.
        var useGoodsShareHint = false
        val goodsShareHintFlags = mDirtyFlagsLocal and 0x2000000000L
        if (goodsShareHintFlags != 0L) {
            useGoodsShareHint = isGoodsShare || goodsShareSecondHandOrAuction
            if (goodsShareHintFlags != 0L) {
                if (useGoodsShareHint) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x10000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x8000000L
                }
            }
        }
        // auctionOrActivity shows mLlContent; titleShown (Activity, SecondHand or Auction) shows
        // both mEtTitle and mTvTitleLabel, so Common, GoodsShare and other types hide the title.
        var auctionOrActivity = false
        var contentVisibility = 0
        var titleVisibility = 0
        val auctionOrActivityFlags = mDirtyFlagsLocal and 0x6010L
        if (auctionOrActivityFlags != 0L) {
            auctionOrActivity = isAuction || isActivity
            val titleShown = isActivity || secondHandOrAuction
            if (auctionOrActivityFlags != 0L) {
                mDirtyFlagsLocal = if (auctionOrActivity) {
                    mDirtyFlagsLocal or 0x1000000L or 4611686018427387904L
                } else {
                    mDirtyFlagsLocal or 0x800000L or 2305843009213693952L
                }
            }
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (titleShown) 1099511627776L else 549755813888L)
            }
            contentVisibility = if (auctionOrActivity) View.VISIBLE else View.GONE
            titleVisibility = if (titleShown) View.VISIBLE else View.GONE
        }
        // view6 is visible for SecondHand, Auction or Activity types and gone for every other
        // type.
        var view6Visibility = 0
        val view6Flags = mDirtyFlagsLocal and 0x6010L
        if (view6Flags != 0L) {
            val view6Shown = isSecondHand || auctionOrActivity
            if (view6Flags != 0L) {
                mDirtyFlagsLocal = mDirtyFlagsLocal or (if (view6Shown) 1073741824L else 536870912L)
            }
            view6Visibility = if (view6Shown) View.VISIBLE else View.GONE
        }
        // Runs only for non-Common types that do not use the goods-share hint; marker 0x200000 is
        // set when the type is not Interactive either, which opens the activity-hint step.
        var isInteractive = false
        val interactiveFlags = mDirtyFlagsLocal and 0x8000000L
        if (interactiveFlags != 0L) {
            // read PublishType.Interactive.getType()
            val checkedType = PublishType.Interactive.type
            // Falls back to the postType local when there is no view model, so the slot 4
            // registration still matches what this pass read.
            val field = if (viewModel != null) viewModel.mPostType else postType
            updateRegistration(4, field)
            postTypeInt = ViewDataBinding.safeUnbox(if (field != null) field.get() else postTypeValue)
            isInteractive = postTypeInt == checkedType
            if (interactiveFlags != 0L) {
                if (isInteractive) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x400000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x200000L
                }
            }
        }
        // The content hint comes from a cascade in which later steps overwrite earlier ones, and a
        // step whose marker is absent resets the hint to null, so only the last matching step
        // survives. Traces: Activity ends with publish_hint_activity, Interactive with
        // publish_hint_interactive, GoodsShare, SecondHand and Auction with
        // publish_hint_goods_share, Common with publish_hint_common, and any other type with an
        // empty string.
        var contentHint: String?
        if ((mDirtyFlagsLocal and 0x200000L) != 0L) {
            val isActivityPost = postTypeInt == PublishType.Activity.type
            if ((mDirtyFlagsLocal and 0x6010L) != 0L) {
                if (isActivityPost) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x10000L or 0x1000000000000L or 0x400000000000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x8000L or 0x800000000000L or 0x200000000000000L
                }
            }
            if ((mDirtyFlagsLocal and 0x200000L) != 0L) {
                if (isActivityPost) {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x4000000L
                } else {
                    mDirtyFlagsLocal = mDirtyFlagsLocal or 0x2000000L
                }
            }
            // Activity types get publish_hint_activity here; any other type reaching this step
            // gets an empty hint rather than null.
            contentHint = if (isActivityPost) mEtContent.resources.getString(R.string.publish_hint_activity) else ""
        } else {
            contentHint = null
        }
        // The Interactive step overrides what came before; when marker 0x8000000 was never set,
        // the hint is reset to null instead.
        if ((mDirtyFlagsLocal and 0x8000000L) != 0L) {
            if (isInteractive) {
                contentHint = mEtContent.resources.getString(R.string.publish_hint_interactive)
            }
        } else {
            contentHint = null
        }
        // The goods-share step; for a Common type its marker is absent, so the hint is reset to
        // null and only the Common step below can set it.
        if ((mDirtyFlagsLocal and 0x2000000000L) != 0L) {
            if (useGoodsShareHint) {
                contentHint = mEtContent.resources.getString(R.string.publish_hint_goods_share)
            }
        } else {
            contentHint = null
        }
        val postTypeBindFlags = mDirtyFlagsLocal and 0x6010L
        // Common is the last override. The same mask, kept as postTypeBindFlags, gates all the
        // type-driven view writes below.
        if (postTypeBindFlags != 0L) {
            if (isCommon) {
                contentHint = mEtContent.resources.getString(R.string.publish_hint_common)
            }
        } else {
            contentHint = null
        }
        // The toolbar receives the view model only when it is replaced or everything is
        // invalidated.
        if ((mDirtyFlagsLocal and 0x6000L) != 0L) {
            include.bindViewModel = viewModel
        }
        // The adapter's setText returns without touching the view when the text is unchanged, so
        // values echoed back from the inverse listeners do not rewrite the field being edited.
        if ((mDirtyFlagsLocal and 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(mEtActivityAddress, activityAddressValue)
        }
        // Listeners are attached only on a full invalidation; a new view model or handler does not
        // reattach them, because each listener reads mViewModel or mClick at the moment it fires.
        if ((mDirtyFlagsLocal and 0x4000L) != 0L) {
            // Only the after-change slot is filled, so each edit reaches the view model once the
            // text has changed.
            TextViewBindingAdapter.setTextWatcher(mEtActivityAddress, null, null, null, mEtActivityAddressandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtActivityPersonNum, null, null, null, mEtActivityPersonNumandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtAuctionAddPriceRange, null, null, null, mEtAuctionAddPriceRangeandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtAuctionOnePrice, null, null, null, mEtAuctionOnePriceandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtContact, null, null, null, mEtContactandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtContactPhone, null, null, null, mEtContactPhoneandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtContent, null, null, null, mEtContentandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtPrice, null, null, null, mEtPriceandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mEtTitle, null, null, null, mEtTitleandroidTextAttrChanged)
            // Click routing: price row to id 1, add-range row to 2, one-price row to 3, deadline
            // to 4, auction start to 5 and auction end to 6.
            mLlGoodsPrice!!.setOnClickListener(mCallback14)
            mRlAuctionAddRange!!.setOnClickListener(mCallback15)
            mRlAuctionOnePrice!!.setOnClickListener(mCallback16)
            mTvActivityDeadline!!.setOnClickListener(mCallback17)
            mTvAuctionEndTime!!.setOnClickListener(mCallback19)
            mTvAuctionStartTime!!.setOnClickListener(mCallback18)
        }
        if ((mDirtyFlagsLocal and 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(mEtActivityPersonNum, activityPersonNumValue)
        }
        if ((mDirtyFlagsLocal and 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(mEtAuctionAddPriceRange, auctionAddPriceRangeValue)
            mboundView13.setTextColor(auctionAddPriceRangeColor)
        }
        if ((mDirtyFlagsLocal and 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(mEtAuctionOnePrice, auctionOnePriceValue)
            mboundView16.setTextColor(auctionOnePriceColor)
        }
        if ((mDirtyFlagsLocal and 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(mEtContact, contactPersonValue)
        }
        // Type-dependent hints, visibilities and labels are written together under 0x6010, the
        // mask under which they were computed.
        if (postTypeBindFlags != 0L) {
            mEtContactPhone!!.hint = contactPhoneHint
            // For types outside the cascade's named cases, contentHint is an empty string, which
            // clears the hint.
            mEtContent!!.hint = contentHint
            mEtTitle!!.visibility = titleVisibility
            mLlContent!!.visibility = contentVisibility
            mLlGoodsPrice!!.visibility = secondHandAuctionVisibility
            mRlActivityAddress!!.visibility = activityVisibility
            mRlActivityDeadLine!!.visibility = activityVisibility
            mRlActivityPersonNum!!.visibility = activityVisibility
            mRlAuctionAddRange!!.visibility = auctionVisibility
            mRlAuctionOnePrice!!.visibility = auctionVisibility
            mRlSecondHandAuction!!.visibility = secondHandAuctionVisibility
            mRlVisibleType!!.visibility = visibleTypeVisibility
            mTvTitleLabel!!.visibility = titleVisibility
            TextViewBindingAdapter.setText(mboundView24, mboundView24Text)
            TextViewBindingAdapter.setText(mboundView26, mboundView26Text)
            view6!!.visibility = view6Visibility
        }
        if ((mDirtyFlagsLocal and 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(mEtContactPhone, contactPhoneValue)
        }
        // The content text and its counter share the 0x6080 mask, so they always change together.
        if ((mDirtyFlagsLocal and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(mEtContent, contentValue)
            TextViewBindingAdapter.setText(mTvCount, contentCount)
        }
        if ((mDirtyFlagsLocal and 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(mEtPrice, priceValue)
        }
        if ((mDirtyFlagsLocal and 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(mEtTitle, titleValue)
        }
        // Applies the slot 6 colour computed from whether mPrice is empty.
        if ((mDirtyFlagsLocal and 0x6040L) != 0L) {
            mTvPriceUnit!!.setTextColor(priceUnitColor)
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(include)
    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // localize variables for thread safety
        val mClick = this.mClick
        // Handles clicks relayed with the source ids assigned in the constructor. A null handler
        // makes every click do nothing, and each branch reaches views through the handler's
        // activity binding rather than through this binding's fields.
        when(sourceId) {
            // Id 3, the one-price row: makes mEtAuctionOnePrice focusable before requesting focus,
            // since requestFocus does nothing on a view that cannot take focus, then asks the
            // input method to show the keyboard for it.
            3 -> {
                if (mClick != null) {
                    mClick.activity.binding.mEtAuctionOnePrice.isFocusable = true
                    mClick.activity.binding.mEtAuctionOnePrice.isFocusableInTouchMode = true
                    mClick.activity.binding.mEtAuctionOnePrice.requestFocus()
                    val view: View = mClick.activity.binding.mEtAuctionOnePrice
                    view.requestFocus()
                    // SHOW_IMPLICIT marks an implicit request, which the input method may decline,
                    // so the keyboard is not forced open.
                    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // Id 4, the activity deadline: builds the picker on first use, records
            // ACTIVITY_SIGN_UP_END_TIME as the target field, resets the picker to the current time
            // and shows it.
            4 -> {
                if (mClick != null) {
                    if (mClick.activity.picker == null) {
                        mClick.activity.initPicker()
                    }
                    // timeField is set before the picker opens, so it already names the target
                    // field by the time a value can be picked.
                    mClick.activity.timeField = TimeField.ACTIVITY_SIGN_UP_END_TIME
                    // Every opening starts from Calendar.getInstance(), the current date and time,
                    // not from a value chosen earlier.
                    val dateTimePicker: TimePickerView = mClick.activity.dateTimePicker
                    val calendar = Calendar.getInstance()
                    dateTimePicker.setDate(calendar)
                    mClick.activity.dateTimePicker.show()
                    CreatePostActivity.showDateTimePicker(mClick.activity)
                }
            }
            // Id 5, the auction start label: the same steps with START_TIME as the target.
            5 -> {
                if (mClick != null) {
                    if (mClick.activity.picker == null) {
                        mClick.activity.initPicker()
                    }
                    mClick.activity.timeField = TimeField.START_TIME
                    val dateTimePicker: TimePickerView = mClick.activity.dateTimePicker
                    val calendar = Calendar.getInstance()
                    dateTimePicker.setDate(calendar)
                    mClick.activity.dateTimePicker.show()
                    CreatePostActivity.showDateTimePicker(mClick.activity)
                }
            }
            // Id 6, the auction end label: the same steps with END_TIME as the target.
            6 -> {
                if (mClick != null) {
                    if (mClick.activity.picker == null) {
                        mClick.activity.initPicker()
                    }
                    mClick.activity.timeField = TimeField.END_TIME
                    val dateTimePicker: TimePickerView = mClick.activity.dateTimePicker
                    val calendar = Calendar.getInstance()
                    dateTimePicker.setDate(calendar)
                    mClick.activity.dateTimePicker.show()
                    CreatePostActivity.showDateTimePicker(mClick.activity)
                }
            }
            // Id 2, the add-range row: focuses mEtAuctionAddPriceRange and shows the keyboard, as
            // for id 3.
            2 -> {
                if (mClick != null) {
                    mClick.activity.binding.mEtAuctionAddPriceRange.isFocusable = true
                    mClick.activity.binding.mEtAuctionAddPriceRange.isFocusableInTouchMode = true
                    mClick.activity.binding.mEtAuctionAddPriceRange.requestFocus()
                    val view: View = mClick.activity.binding.mEtAuctionAddPriceRange
                    view.requestFocus()
                    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // Id 1, the price row: focuses mEtPrice and shows the keyboard in the same way.
            1 -> {
                if (mClick != null) {
                    mClick.activity.binding.mEtPrice.isFocusable = true
                    mClick.activity.binding.mEtPrice.isFocusableInTouchMode = true
                    mClick.activity.binding.mEtPrice.requestFocus()
                    val view: View = mClick.activity.binding.mEtPrice
                    view.requestFocus()
                    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    // Inverse Binding Event Handlers
    private val mEtActivityAddressandroidTextAttrChanged = object : InverseBindingListener {
        // Runs after each edit of the activity-address field and stores the text into
        // mActivityAddress; with no view model or flow the edit is dropped. A StateFlow ignores a
        // value equal to its current one, and a real change notifies slot 2, which marks 0x4 so
        // the next pass rewrites the field only if the text differs.
        override fun onChange() {
            // Inverse of viewModel.mActivityAddress.getValue()
            //         is viewModel.mActivityAddress.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtActivityAddress)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMActivityAddress = viewModel.mActivityAddress
                if (viewModelMActivityAddress != null) {
                    viewModelMActivityAddress.value = callbackArg0
                }
            }
        }
    }
    /**
     * The same write-back for the person-count field into mActivityPersonNum (slot 0); the text is
     * stored as typed, without any number parsing.
     */
    private val mEtActivityPersonNumandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mActivityPersonNum.getValue()
            //         is viewModel.mActivityPersonNum.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtActivityPersonNum)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMActivityPersonNum = viewModel.mActivityPersonNum
                if (viewModelMActivityPersonNum != null) {
                    viewModelMActivityPersonNum.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mAuctionAddPriceRange (slot 3); the resulting change also updates the colour
     * of mboundView13.
     */
    private val mEtAuctionAddPriceRangeandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mAuctionAddPriceRange.getValue()
            //         is viewModel.mAuctionAddPriceRange.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtAuctionAddPriceRange)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMAuctionAddPriceRange = viewModel.mAuctionAddPriceRange
                if (viewModelMAuctionAddPriceRange != null) {
                    viewModelMAuctionAddPriceRange.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mAuctionOnePrice (slot 8), whose change also recolours mboundView16.
     */
    private val mEtAuctionOnePriceandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mAuctionOnePrice.getValue()
            //         is viewModel.mAuctionOnePrice.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtAuctionOnePrice)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMAuctionOnePrice = viewModel.mAuctionOnePrice
                if (viewModelMAuctionOnePrice != null) {
                    viewModelMAuctionOnePrice.value = callbackArg0
                }
            }
        }
    }
    /**
     * The mEtContact field writes into mContactPerson (slot 11), the flow its text is bound from
     * under 0x6800.
     */
    private val mEtContactandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mContactPerson.getValue()
            //         is viewModel.mContactPerson.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtContact)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMContactPerson = viewModel.mContactPerson
                if (viewModelMContactPerson != null) {
                    viewModelMContactPerson.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mContactPhone (slot 1); the hint on this field is set separately by the post
     * type.
     */
    private val mEtContactPhoneandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mContactPhone.getValue()
            //         is viewModel.mContactPhone.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtContactPhone)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMContactPhone = viewModel.mContactPhone
                if (viewModelMContactPhone != null) {
                    viewModelMContactPhone.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mContent (slot 7); the resulting pass under 0x6080 refreshes the n/500
     * counter in mTvCount.
     */
    private val mEtContentandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mContent.getValue()
            //         is viewModel.mContent.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtContent)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMContent = viewModel.mContent
                if (viewModelMContent != null) {
                    viewModelMContent.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mPrice, which both slot 5 (the price text) and slot 6 (the price-unit
     * colour) observe.
     */
    private val mEtPriceandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mPrice.getValue()
            //         is viewModel.mPrice.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtPrice)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMPrice = viewModel.mPrice
                if (viewModelMPrice != null) {
                    viewModelMPrice.value = callbackArg0
                }
            }
        }
    }
    /**
     * Write-back into mTitleContent (slot 10), the flow the title field is bound from under
     * 0x6400.
     */
    private val mEtTitleandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mTitleContent.getValue()
            //         is viewModel.mTitleContent.setValue((java.lang.String) callbackArg_0)
            val callbackArg0 = TextViewBindingAdapter.getTextString(mEtTitle)
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelMTitleContent = viewModel.mTitleContent
                if (viewModelMTitleContent != null) {
                    viewModelMTitleContent.value = callbackArg0
                }
            }
        }
    }
}
