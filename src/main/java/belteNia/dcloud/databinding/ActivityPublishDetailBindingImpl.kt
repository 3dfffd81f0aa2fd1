/*
 * Binds a post-detail screen: the share and like counts, the action view mTvPublishType, and an
 * included toolbar. The action view's text, background, enabled state, gravity, color and weight
 * depend on the post type and on status fields of the view model. The three variable setters and
 * the observed-field handlers each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, records each type decision as extra branch bits, and
 * writes only the views whose inputs changed. Four click callbacks lead into
 * _internalCallbackOnClick, which uses the click handler's activity to open dialogs, join an
 * activity or toggle the like.
 */
package belteNia.dcloud.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import callback.ClickCallback as OnClickListener
import com.base.jetpackmvvm.callback.databind.IntObservableField
import com.base.jetpackmvvm.widget.FontTextView
import holder.UserInfoHolder
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.dialog.AuctionGivePriceDialogFragment
import belteNia.dcloud.ui.dialog.CommentDialogFragment
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import belteNia.dcloud.widget.recyclerview.ParentRecyclerView

/**
 * Slots in the bindings array are 0 root layout, 1 mTvContent, 2 mTvPublishType, 3 mIvShare, 4
 * mIvUp, 5 the included toolbar, 6 mLlBottom, 7 mRv and 8 mViewContainer. The 4 passed to the base
 * class is the number of local observable field ids, matching ids 0 to 3 handled in onFieldChange.
 */
class ActivityPublishDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivityPublishDetailBinding(bindingComponent, root, 4, bindings[5] as PublishDetailToolbarBinding?, bindings[3] as FontTextView?, bindings[4] as FontTextView?, bindings[6] as LinearLayoutCompat?, bindings[7] as ParentRecyclerView?, bindings[1] as FontTextView?, bindings[2] as FontTextView?, bindings[8] as View?), OnClickListener.Listener {

    // Writes an edited like count back into the bound data
    private val mIvUpandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs when the like-count text changes. ViewDataBinding.parse keeps the current likeNum
        // when the text is not an integer, and nothing is written while no data is bound.
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mIvUp)
            val data = mData
            if (data != null) {
                data.likeNum = ViewDataBinding.parse(textString, data.likeNum)
            }
        }
    }

    /**
     * Bit set of pending work: 0x1 and 0x2 auction time status (ids 0 and 1), 0x4 the included
     * toolbar, 0x8 activity join status, 0x10 click, 0x20 data, 0x40 view model and 0x80 full
     * refresh. Higher bits are set only inside executeBindings to record branch choices. The field
     * starts as all ones until the constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    /**
     * Click callbacks with source ids 1 to 4. 56 is for mTvContent, 57 for mTvPublishType, 58 for
     * mIvShare and 59 for mIvUp, and each routes back to _internalCallbackOnClick.
     */
    private val mCallback56: View.OnClickListener?
    private val mCallback59: View.OnClickListener?
    private val mCallback57: View.OnClickListener?
    private val mCallback58: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Clears the view tags used during mapping, links the toolbar as a child binding and creates
     * the four callbacks. It ends with invalidateAll so the first executeBindings sees only bit
     * 0x80 and binds every view.
     */
    init {
        setContainedBinding(this.include)
        this.mIvShare.tag = null
        this.mIvUp.tag = null
        this.mTvContent.tag = null
        this.mTvPublishType.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        setRootTag(root)

        mCallback56 = OnClickListener(this, 1)
        mCallback59 = OnClickListener(this, 4)
        mCallback57 = OnClickListener(this, 2)
        mCallback58 = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included toolbar still
     * has unbound changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return if (this.include.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces all dirty bits with the single full-refresh bit 0x80 and invalidates the toolbar
     * too. 0x80 lies inside each mask executeBindings tests first (0xeb, 0xa0, 0xc0), so every
     * output is recomputed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        this.include.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change from a registered observable, by its local id, to the handler that sets its
     * dirty bit. Unknown ids return false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMAuctionTimeStatus(`object` as IntObservableField?, fieldId)
            }
            1 -> {
                return onChangeViewModelMAuctionTimeStatus1(`object` as IntObservableField?, fieldId)
            }
            2 -> {
                return onChangeInclude(`object` as PublishDetailToolbarBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelMActivityJoinStatus(`object` as IntObservableField?, fieldId)
            }
        }
        return false
    }

    /**
     * Only field id 0 marks bit 0x4, and any other field id is ignored. 0x4 falls outside every
     * mask executeBindings tests, so it rewrites no view of this layout directly.
     */
    private fun onChangeInclude(toolbarBinding: PublishDetailToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x8. Because 0x8 is part of mask 0xeb, a join-status change recomputes the action
     * view's text, background and enabled state, but not the counts.
     */
    private fun onChangeViewModelMActivityJoinStatus(activityJoinStatus: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Handles the auction time status registered under id 0 for the not-started check, marking
     * 0x1, which is also inside 0xeb.
     */
    private fun onChangeViewModelMAuctionTimeStatus(auctionTimeStatus: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Handles the same view-model field registered under id 1 for the ended check, marking 0x2.
     * Either registration alone triggers a recompute of the action view.
     */
    private fun onChangeViewModelMAuctionTimeStatus1(auctionTimeStatus: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * The click handler is only read when a click fires. 0x10 lies outside every mask in
     * executeBindings, so no view is rewritten for it. Property id 7 matches setVariable.
     */
    override fun setClick(Click: PostDetailActivity.PostDetailClicks?) {
        this.mClick = Click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Bit 0x20 is in both 0xa0 and 0xeb, so new data refreshes the counts, the styling and the
     * action view's content. Property id 9 matches setVariable.
     */
    override fun setData(Data: CommunityDetailEntity?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Forwards the owner to the included toolbar so its bindings follow the same lifecycle.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.include.lifecycleOwner = lifecycleOwner
    }

    /**
     * Dispatches by variable id (7 click, 9 data, 17 view model). Any other id returns false,
     * telling the caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            7 == variableId -> {
                setClick((variable as PostDetailActivity.PostDetailClicks?))
            }
            9 == variableId -> {
                setData((variable as CommunityDetailEntity?))
            }
            17 == variableId -> {
                setViewModel((variable as PostDetailViewModel?))
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x40 is inside 0xeb for the action view and 0xc0 for the toolbar, but not 0xa0, so the
     * counts are left alone.
     */
    override fun setViewModel(ViewModel: PostDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock first. A setter that runs while views are being
     * written then sets fresh bits for another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val data = this.mData
        val viewModel = this.mViewModel

        var shareNumText: String? = null
        var likeNumText: String? = null
        var dataType = 0
        var isCommon = false
        // 0xeb is the union of every input that affects the action view. 0xa0 (data or full
        // refresh) is the only input for the counts and styling. With null data both count strings
        // become "0".
        if ((dirtyFlags and 0xebL) != 0L) {
            val commonType = PublishType.Common.type
            if ((dirtyFlags and 0xa0L) != 0L) {
                var shareNum = 0
                var likeNum = 0
                if (data != null) {
                    shareNum = data.shareNum
                    likeNum = data.likeNum
                }
                shareNumText = "" + shareNum
                likeNumText = "" + likeNum
            }
            if (data != null) {
                dataType = data.type
            }
            isCommon = dataType == commonType
            // From here each decision ORs one of two branch bits into dirtyFlags, and later blocks
            // test those bits instead of repeating the comparison. For example, a non-common post
            // sets 0x1000000, so the second-hand check below runs.
            dirtyFlags = dirtyFlags or (if (isCommon) 0x2000000L else 0x1000000L)
        }

        var isCommonOrSecondHand = false
        if ((dirtyFlags and 0x1000000L) != 0L) {
            val secondHandType = PublishType.SecondHand.type
            if (data != null) {
                dataType = data.type
            }
            // A common post is forced to true just below. A single bit, 0x20000000000000 or
            // 0x10000000000000, then means common-or-second-hand or neither.
            isCommonOrSecondHand = dataType == secondHandType
        }
        if ((dirtyFlags and 0xebL) != 0L) {
            if (isCommon) {
                isCommonOrSecondHand = true
            }
            dirtyFlags = dirtyFlags or (if (isCommonOrSecondHand) 0x20000000000000L else 0x10000000000000L)
        } else {
            isCommonOrSecondHand = false
        }

        // Common, second-hand and interactive posts all show the comment entry
        var isCommentType = false
        // Reached only for posts that are neither common nor second-hand; only then is the
        // interactive type compared.
        if ((dirtyFlags and 0x10000000000000L) != 0L) {
            val interactiveType = PublishType.Interactive.type
            if (data != null) {
                dataType = data.type
            }
            isCommentType = dataType == interactiveType
        }
        var publishTypeGravity = 0
        var boldText = false
        var publishTypeColor = 0
        if ((dirtyFlags and 0xebL) != 0L) {
            if (isCommonOrSecondHand) {
                isCommentType = true
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                // Comment types pick the higher bit of each pair (0x200, 0x200000000,
                // 0x200000000000000, then 0x20000000, 0x80000000000, 0x800000000000000). Other
                // types pick the lower bits, which drive the activity and auction branches below.
                dirtyFlags = if (isCommentType) {
                    dirtyFlags or 0x200L or 0x200000000L or 0x200000000000000L
                } else {
                    dirtyFlags or 0x100L or 0x100000000L or 0x100000000000000L
                }
            }
            if ((dirtyFlags and 0xebL) != 0L) {
                dirtyFlags = if (isCommentType) {
                    dirtyFlags or 0x20000000L or 0x80000000000L or 0x800000000000000L
                } else {
                    dirtyFlags or 0x10000000L or 0x40000000000L or 0x400000000000000L
                }
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                // Comment types get one gravity, regular weight and the text_hint color. Every
                // other type gets the other gravity, bold text and text_white. These three values
                // are written only when 0xa0 is set.
                publishTypeGravity = if (isCommentType) 8388627 else 17
                boldText = !isCommentType
                publishTypeColor = ViewDataBinding.getColorFromResource(this.mTvPublishType,
                        if (isCommentType) belteNia.dcloud.R.color.text_hint else belteNia.dcloud.R.color.text_white)
            }
        } else {
            isCommentType = false
        }

        var isActivity = false
        // The mask holds the three non-comment bits: 0x10000000 for text, 0x40000000000 for
        // background and 0x400000000000000 for enabled. For each, an activity post sets the higher
        // bit of a new pair (for example 0x200000 for text) and any other non-comment post sets
        // the lower one.
        if ((dirtyFlags and 0x400040010000000L) != 0L) {
            val activityType = PublishType.Activity.type
            if (data != null) {
                dataType = data.type
            }
            isActivity = dataType == activityType
            if ((dirtyFlags and 0x10000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isActivity) 0x200000L else 0x100000L)
            }
            if ((dirtyFlags and 0x40000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isActivity) 0x800000L else 0x400000L)
            }
            if ((dirtyFlags and 0x400000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isActivity) 0x80000000000000L else 0x40000000000000L)
            }
        }

        var auctionEnded = false
        // Runs only for activity posts. The view model's auction time status is registered under
        // id 1 and compared with StatusType.End, with a null field or view model unboxing to 0.
        // Ended and not ended each set their own bit per output.
        if ((dirtyFlags and 0x80000000a00000L) != 0L) {
            val endType = StatusType.End.type
            val auctionTimeStatus: IntObservableField? = viewModel?.mAuctionTimeStatus
            updateRegistration(1, auctionTimeStatus)
            auctionEnded = ViewDataBinding.safeUnbox(auctionTimeStatus?.get()) == endType
            if ((dirtyFlags and 0x200000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (auctionEnded) 0x80000L else 0x40000L)
            }
            if ((dirtyFlags and 0x800000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (auctionEnded) 0x800000000L else 0x400000000L)
            }
            if ((dirtyFlags and 0x80000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (auctionEnded) 0x2000000000L else 0x1000000000L)
            }
        }

        var isAuction = false
        // For non-comment posts that are not activities, the type read above is compared with
        // Auction. An auction sets 0x2000, 0x8000 and 0x8000000, so the not-started check runs
        // next.
        if ((0x40000000500000L and dirtyFlags) != 0L) {
            isAuction = dataType == PublishType.Auction.type
            if ((dirtyFlags and 0x40000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isAuction) 0x2000L else 0x1000L)
            }
            if ((dirtyFlags and 0x400000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isAuction) 0x8000L else 0x4000L)
            }
            if ((dirtyFlags and 0x100000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isAuction) 0x8000000L else 0x4000000L)
            }
        }

        // unStartFlags is non-zero only for auction posts. Otherwise unStartType stays 0 and
        // nothing is registered under id 0.
        val unStartFlags = 0x800a000L and dirtyFlags
        val unStartType = if (unStartFlags != 0L) StatusType.UnStart.type else 0
        var auctionNotStarted = false
        var publishTypeEnabled = false
        var activityText: String? = null
        var publishTypeBackground: Drawable? = null
        if ((dirtyFlags and 0x140804a000L) != 0L) {
            if (unStartFlags != 0L) {
                val auctionTimeStatus: IntObservableField? = viewModel?.mAuctionTimeStatus
                updateRegistration(0, auctionTimeStatus)
                // Example: an auction whose status equals UnStart sets 0x20000, 0x8000000000 and
                // 0x200000000000. That skips the going block below and ends as a gray, disabled
                // view reading auction_not_yet_open.
                auctionNotStarted = ViewDataBinding.safeUnbox(auctionTimeStatus?.get()) == unStartType
                if ((dirtyFlags and 0x2000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (auctionNotStarted) 0x20000L else 0x10000L)
                }
                if ((dirtyFlags and 0x8000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (auctionNotStarted) 0x8000000000L else 0x4000000000L)
                }
                if ((dirtyFlags and 0x8000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (auctionNotStarted) 0x200000000000L else 0x100000000000L)
                }
            }
            // Runs only for an activity that has not ended. Status 1 counts as joined and shows
            // had_apply_join on the gray drawable, disabled. Any other value shows enroll on
            // publish_btn_enabled_bg, enabled.
            if ((dirtyFlags and 0x1400040000L) != 0L) {
                val activityJoinStatus: IntObservableField? = viewModel?.mActivityJoinStatus
                updateRegistration(3, activityJoinStatus)
                val joined = ViewDataBinding.safeUnbox(activityJoinStatus?.get()) == 1
                if ((dirtyFlags and 0x40000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (joined) 0x800L else 0x400L)
                }
                if ((dirtyFlags and 0x1000000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (joined) 0x20000000000L else 0x10000000000L)
                }
                if ((dirtyFlags and 0x400000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (joined) 0x2000000000000L else 0x1000000000000L)
                }
                if ((dirtyFlags and 0x40000L) != 0L) {
                    activityText = if (joined) {
                        this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.had_apply_join)
                    } else {
                        this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.enroll)
                    }
                }
                publishTypeEnabled = if ((dirtyFlags and 0x1000000000L) != 0L) !joined else false
                if ((dirtyFlags and 0x400000000L) != 0L) {
                    publishTypeBackground = if (joined) {
                        AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.btn_disabled_gray)
                    } else {
                        AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.publish_btn_enabled_bg)
                    }
                }
            }
        }

        // For an ended activity these checks replace text and background with the ended string and
        // the gray drawable. For any non-activity post they reset both to null, so the auction or
        // comment values below take over.
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (auctionEnded) {
                activityText = this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.activity_status_ended)
            }
        } else {
            activityText = null
        }
        if ((dirtyFlags and 0x800000L) != 0L) {
            if (auctionEnded) {
                publishTypeBackground = AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.btn_disabled_gray)
            }
        } else {
            publishTypeBackground = null
        }
        // The view stays enabled only for an activity that has not ended and whose join status is
        // not 1. Every other path here forces false.
        if ((dirtyFlags and 0x80000000000000L) == 0L || auctionEnded) {
            publishTypeEnabled = false
        }

        var auctionBackground: Drawable? = null
        var auctionEnabled = false
        var publishTypeText: String? = null
        // Runs for an auction that is not in the not-started state. Going compares
        // data.timeStatus, not the view-model field, with StatusType.Going. If going, it shows
        // auction_bid_now, enabled, on the enabled background; otherwise auction_ended, disabled,
        // on gray.
        if ((dirtyFlags and 0x104000010000L) != 0L) {
            val goingType = StatusType.Going.type
            val going = (data?.timeStatus ?: 0) == goingType
            if ((dirtyFlags and 0x4000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (going) 0x80000000L else 0x40000000L)
            }
            if ((dirtyFlags and 0x10000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (going) 0x800000000000L else 0x400000000000L)
            }
            if ((dirtyFlags and 0x100000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (going) 0x8000000000000L else 0x4000000000000L)
            }
            if ((dirtyFlags and 0x4000000000L) != 0L) {
                auctionBackground = if (going) {
                    AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.publish_btn_enabled_bg)
                } else {
                    AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.btn_disabled_gray)
                }
            }
            auctionEnabled = if ((dirtyFlags and 0x10000L) != 0L) going else false
            if ((dirtyFlags and 0x100000000000L) != 0L) {
                publishTypeText = this.mTvPublishType.resources.getString(if (going) belteNia.dcloud.R.string.auction_bid_now else belteNia.dcloud.R.string.auction_ended)
            }
        }

        // These three checks finish the auction case: a not-started auction is disabled, gray and
        // shows the not-yet-open text. For posts that are not auctions, each value falls back to
        // false or null.
        if ((dirtyFlags and 0x2000L) == 0L || auctionNotStarted) {
            auctionEnabled = false
        }
        if ((dirtyFlags and 0x8000L) != 0L) {
            if (auctionNotStarted) {
                auctionBackground = AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.btn_disabled_gray)
            }
        } else {
            auctionBackground = null
        }
        if ((dirtyFlags and 0x8000000L) != 0L) {
            if (auctionNotStarted) {
                publishTypeText = this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.auction_not_yet_open)
            }
        } else {
            publishTypeText = null
        }
        // A non-comment post that is neither an activity nor an auction gets enabled,
        // comment_input_bg_single and say_something here. An auction keeps the values computed
        // above.
        if ((dirtyFlags and 0x40000000000000L) != 0L) {
            if (!isAuction) {
                auctionEnabled = true
            }
        } else {
            auctionEnabled = false
        }
        if ((dirtyFlags and 0x400000L) != 0L) {
            if (!isAuction) {
                auctionBackground = AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.comment_input_bg_single)
            }
        } else {
            auctionBackground = null
        }
        if ((dirtyFlags and 0x100000L) != 0L) {
            if (!isAuction) {
                publishTypeText = this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.say_something)
            }
        } else {
            publishTypeText = null
        }
        // Merges the branches. An activity keeps the activity and join values, while other
        // non-comment types take the auction-branch ones. The else branches clear values when the
        // non-comment bit is absent, which is the case for comment types.
        if ((dirtyFlags and 0x10000000L) != 0L) {
            if (isActivity) {
                publishTypeText = activityText
            }
        } else {
            publishTypeText = null
        }
        if ((dirtyFlags and 0x40000000000L) != 0L) {
            if (!isActivity) {
                publishTypeBackground = auctionBackground
            }
        } else {
            publishTypeBackground = null
        }
        if ((dirtyFlags and 0x400000000000000L) != 0L) {
            if (!isActivity) {
                publishTypeEnabled = auctionEnabled
            }
        } else {
            publishTypeEnabled = false
        }

        // Comment types override all three values here. When no 0xeb input changed the values are
        // nulled, but the same mask also skips the view update below.
        val publishTypeFlags = 0xebL and dirtyFlags
        if (publishTypeFlags != 0L) {
            if (isCommentType) {
                publishTypeText = this.mTvPublishType.resources.getString(belteNia.dcloud.R.string.say_something)
            }
            if (isCommentType) {
                publishTypeBackground = AppCompatResources.getDrawable(this.mTvPublishType.context, belteNia.dcloud.R.drawable.comment_input_bg_single)
            }
            if (isCommentType) {
                publishTypeEnabled = true
            }
        } else {
            publishTypeText = null
            publishTypeBackground = null
            publishTypeEnabled = false
        }

        // The toolbar receives the view model on a view-model change or a full refresh.
        if ((0xc0L and dirtyFlags) != 0L) {
            this.include.setBindViewModel(viewModel)
        }
        // Listeners and the like-count text watcher are attached only when bit 0x80 is set, not on
        // every data change.
        if ((0x80L and dirtyFlags) != 0L) {
            this.mIvShare.setOnClickListener(mCallback58)
            this.mIvUp.setOnClickListener(mCallback59)
            TextViewBindingAdapter.setTextWatcher(this.mIvUp, null, null, null, mIvUpandroidTextAttrChanged)
            this.mTvContent.setOnClickListener(mCallback56)
            this.mTvPublishType.setOnClickListener(mCallback57)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(this.mIvShare, shareNumText)
            TextViewBindingAdapter.setText(this.mIvUp, likeNumText)
            this.mTvPublishType.gravity = publishTypeGravity
            this.mTvPublishType.setTextColor(publishTypeColor)
            val publishTypeView: TextView = this.mTvPublishType
            publishTypeView.typeface = if (boldText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        if (publishTypeFlags != 0L) {
            ViewBindingAdapter.setBackground(this.mTvPublishType, publishTypeBackground)
            this.mTvPublishType.isEnabled = publishTypeEnabled
            TextViewBindingAdapter.setText(this.mTvPublishType, publishTypeText)
        }
        // The included toolbar is bound last in the same pass, so its pending changes are flushed
        // even when none of this layout's bits were set.
        ViewDataBinding.executeBindingsOn(this.include)
    }

    /**
     * sourceId picks the action, and each branch does nothing while no click handler is set. Id 1
     * opens the comment dialog with both ids zero.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val click = mClick
                if (click != null) {
                    val fragment = CommentDialogFragment()
                    val type = CommentType.TYPE_DIRECTLY.type
                    val supportFragmentManager = click.activity.supportFragmentManager
                    fragment.showCommentDialog(type, 0L, 0L, supportFragmentManager, "comment")
                }
            }
        }

        when (sourceId) {
            2 -> {
                val click = mClick
                if (click != null) {
                    // The action follows the activity's publishType, not the bound data. Comment
                    // types open the comment dialog, an activity calls joinActivity, an auction
                    // opens the bid dialog, and other types do nothing.
                    val type = click.activity.publishType
                    if (type == PublishType.Common.type || type == PublishType.SecondHand.type || type == PublishType.Interactive.type) {
                        val fragment = CommentDialogFragment()
                        val commentType = CommentType.TYPE_DIRECTLY.type
                        val supportFragmentManager = click.activity.supportFragmentManager
                        fragment.showCommentDialog(commentType, 0L, 0L, supportFragmentManager, "comment")
                    } else if (type == PublishType.Activity.type) {  //活动
                        (click.activity.viewModel as PostDetailViewModel).joinActivity()
                    } else if (type == PublishType.Auction.type) {  //拍卖
                        val fragment = AuctionGivePriceDialogFragment()
                        val supportFragmentManager = click.activity.supportFragmentManager
                        val activity = click.activity
                        val auctionId = activity.auctionId
                        val price = (activity.viewModel as PostDetailViewModel).mCommunityDetail.value!!.price
                        val incrementPrice = (click.activity.viewModel as PostDetailViewModel).mCommunityDetail.value!!.incrementPrice
                        fragment.show(supportFragmentManager, "auctionAddPrice")
                        fragment.auctionId = auctionId
                        if (!price.isNullOrBlank()) {
                            fragment.currentPrice = price.toDouble()
                        }
                        if (!incrementPrice.isNullOrBlank()) {
                            fragment.incrementPrice = incrementPrice.toDouble()
                        }
                    }
                }
            }
        }

        when (sourceId) {
            3 -> {
                val click = mClick
                if (click != null) {
                    // Reads the current detail from the view model. Any exception while collecting
                    // fields, including one from a null detail, is printed and no share dialog
                    // appears.
                    val value = (click.activity.viewModel as PostDetailViewModel).mCommunityDetail.value
                    val activity: FragmentActivity = click.activity
                    try {
                        val pictureList = value!!.pictureList
                        // The first picture, if any, is shared as the cover
                        val cover = if (!pictureList.isNullOrEmpty()) value.pictureList!![0] else ""
                        val fragment = ShareDialogFragment()
                        val type = value.type
                        val id = value.id
                        val title = value.title
                        val content = value.content
                        val shareUrl = value.shareUrl
                        val shareNum = value.shareNum
                        val price = value.price
                        val supportFragmentManager = activity.supportFragmentManager
                        fragment.showShareDialog(type, id, title, content, shareUrl, shareNum, cover, price,
                                supportFragmentManager, "show")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        when (sourceId) { //点赞或者取消点赞
            4 -> {
                val click = mClick
                val value = mData
                if (click != null) {
                    // Flips the like state and moves the count by one: status 1 with count 5
                    // becomes 0 and 4, and any other status becomes 1 and adds one. The activity
                    // and UserInfoHolder then get the new values, the latter keyed by the
                    // activity's hashCode.
                    value!!.likeStatus = if (value.likeStatus == 1) 0 else 1
                    value.likeNum = if (value.likeStatus == 0) value.likeNum - 1 else value.likeNum + 1
                    click.activity.refreshLike(value)
                    UserInfoHolder.getInstance().like(click.activity.hashCode(), value.id, value.likeStatus, value.likeNum)
                }
            }
        }
    }

    /**
     * sIncludes records that root view 0 holds the publish_detail_toolbar layout in slot 5.
     * sViewsWithIds maps the plain id views to slots 6 to 8. Both are built once per class and
     * shared by every instance.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(9)
            sIncludes.setIncludes(0, arrayOf("publish_detail_toolbar"), intArrayOf(5), intArrayOf(R.layout.publish_detail_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(belteNia.dcloud.R.id.mLlBottom, 6)
            sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 7)
            sViewsWithIds.put(belteNia.dcloud.R.id.mViewContainer, 8)
        }
    }

}
