/*
 * Binds the header of a post detail screen: a post entity, a click handler and a view model with
 * observable auction and join fields drive text, visibility, colors, backgrounds, a margin and
 * label images on views found through mapBindings. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears
 * those bits, derives values stage by stage, and writes only the view groups whose bits were set.
 * Bits 0x1 to 0x40 stand for the two registrations of the auction status field, the auction time,
 * the join status, click, data and view model, and 0x80 forces a full rebind. Two fixed click
 * callbacks route taps back through _internalCallbackOnClick to the click handler, and bindings
 * inside the two view stubs run after the host's own.
 */
package belteNia.dcloud.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.base.jetpackmvvm.callback.databind.IntObservableField
import com.base.jetpackmvvm.callback.databind.StringObservableField
import com.base.jetpackmvvm.widget.FontTextView
import com.youth.banner.Banner
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import belteNia.dcloud.ui.activity.PostDetailActivity

/**
 * Implements ClickCallbackListener so the two ClickCallback instances created in the constructor
 * can report taps back here, tagged by a source id.
 */
class HeadPublishDetailBindingImpl : HeadPublishDetailBinding,
    ClickCallback.ClickCallbackListener {
    /**
     * Root layout from slot 0 of the bindings array; only its tag is touched.
     */
    private val mboundView0: ConstraintLayout
    /**
     * Views with binding expressions that have no field in the base class; each numeric suffix
     * matches the view's index in the bindings array.
     */
    private val mboundView10: FontTextView
    private val mboundView11: FontTextView
    private val mboundView13: AppCompatImageView
    private val mboundView4: FontTextView
    private val mboundView8: LinearLayoutCompat
    private val mboundView9: FontTextView
    /**
     * Created once in the constructor with source ids 2 and 1, and attached to mboundView13 and
     * mboundView4 only on a full rebind.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private var mDirtyFlags: Long

    /**
     * mapBindings walks root into an array of 22 slots, placing tagged views by their tag index
     * and the ids listed in sViewsWithIds at slots 14 to 21.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 4 as the number of observable field slots this binding can register, matching local
     * ids 0 to 3 in onFieldChange, and hands the id'd views and both stubs to the base class.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        4,
        bindings[14] as Banner<*, *>,
        bindings[6] as AppCompatImageView,
        bindings[16] as androidx.appcompat.widget.LinearLayoutCompat,
        bindings[19] as androidx.appcompat.widget.LinearLayoutCompat,
        bindings[1] as RelativeLayout,
        bindings[20] as RecyclerView,
        bindings[3] as FontTextView,
        bindings[7] as FontTextView,
        bindings[12] as FontTextView,
        bindings[15] as FontTextView,
        bindings[2] as FontTextView,
        bindings[5] as FontTextView,
        ViewStubProxy(
            bindings[18] as ViewStub
        ), ViewStubProxy(bindings[17] as ViewStub), bindings[21] as View
    ) {
        // Starts as all ones, then is replaced by 0x80 when invalidateAll runs at the end of this
        // constructor.
        mDirtyFlags = -1L
        // Clearing the tags drops the markers that were used to locate these views in the layout.
        mIvEndedLabel.setTag(null)
        mRlAuctionStatus.setTag(null)
        mTvCountdownTime.setTag(null)
        mTvDes.setTag(null)
        mTvLike.setTag(null)
        mTvStatus.setTag(null)
        mTvTitle.setTag(null)
        // Links each stub proxy to this binding; executeBindings later runs a stub's binding once
        // the stub has been inflated.
        mViewStubActivityParams.setContainingBinding(this)
        mViewStubAuctionList.setContainingBinding(this)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as FontTextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as FontTextView
        mboundView11.setTag(null)
        mboundView13 = bindings[13] as AppCompatImageView
        mboundView13.setTag(null)
        mboundView4 = bindings[4] as FontTextView
        mboundView4.setTag(null)
        mboundView8 = bindings[8] as LinearLayoutCompat
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as FontTextView
        mboundView9.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root)
        // Source id 2 is the like-list tap and 1 the auction-rule tap, as dispatched in
        // _internalCallbackOnClick.
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        // Marks everything dirty so the first pass binds every view.
        invalidateAll()
    }

    /**
     * Any source id other than 1 or 2 is ignored; nothing runs while the click handler is null,
     * and the like list also needs data to be set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val click = mClick
                val data = mData
                if (click != null && data != null) {
                    // Opens the list of users who liked the post
                    click.showLikeList(data.id, data.likeNum)
                }
            }
        } else {
            val click = mClick
            if (click != null) {
                // Opens the auction rules page
                click.showAuctionRule()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * 0x80 is part of every mask that executeBindings tests against the stored bits (0xcf, 0xc5,
     * 0xca, 0xa0, 0xc1), so this one bit makes every group recompute and reapply.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 128L }
        requestRebind()
    }

    /**
     * Slots 0 and 1 both carry mAuctionTimeStatus, registered twice in executeBindings so one
     * change sets both 0x1 and 0x2; slot 2 is mAuctionTime and slot 3 mActivityJoinStatus.
     * Returning true tells the base class that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMAuctionTimeStatus(`object` as IntObservableField?, fieldId)
            1 -> return onChangeViewModelMAuctionTimeStatus1(`object` as IntObservableField?, fieldId)
            2 -> return onChangeViewModelMAuctionTime(`object` as StringObservableField?, fieldId)
            3 -> return onChangeViewModelMActivityJoinStatus(`object` as IntObservableField?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks bit 0x1; other property ids are
     * ignored.
     */
    private fun onChangeViewModelMAuctionTimeStatus(field: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelMAuctionTimeStatus1(field: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 sits only in masks 0xcf and 0xc5, so an auction time change recomputes the not-ended
     * check and the countdown text.
     */
    private fun onChangeViewModelMAuctionTime(field: StringObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 sits in mask 0xca, which recomputes the ended label; the join status itself is read
     * only when the auction is not ended.
     */
    private fun onChangeViewModelMActivityJoinStatus(field: IntObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 is in no mask tested by executeBindings; the click callbacks read mClick when
     * tapped, so no view needs rebinding.
     */
    override fun setClick(click: PostDetailActivity.PostDetailClicks?) {
        mClick = click
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Bit 0x20 lies only in mask 0xa0, so a new entity refreshes the text, visibility, margin and
     * price group without touching auction state.
     */
    override fun setData(data: CommunityDetailEntity?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 0x40 lies in every status mask but not 0xa0, so a new view model re-reads and
     * re-registers all its observable fields.
     */
    override fun setViewModel(viewModel: PostDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Ids 7, 9 and 17 are the same ids the matching setters pass to notifyPropertyChanged; any
     * other id returns false so the caller knows the variable is not bound here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (7 == variableId) {
            setClick(variable as PostDetailActivity.PostDetailClicks?)
        } else if (9 == variableId) {
            setData(variable as CommunityDetailEntity?)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as PostDetailViewModel?)
        }
        return true
    }

    /**
     * Each stage tests a mask, derives values and ORs further bits into the local copy to record
     * which branch it took; later stages test those bits instead of rechecking conditions. Views
     * are written only at the end, group by group, so values from several stages are combined
     * before any view changes.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = mData
        val viewModel = mViewModel
        var countdownText: String? = null
        val endType: Int
        val auctionTimeStatus: Int
        val auctionNotEnded: Boolean
        val auctionEnded: Boolean
        // When none of the view model, status, time, join or full-rebind bits are set, every
        // status value falls back to 0 or false.
        if ((dirtyFlags and 0xcfL) != 0L) {
            endType = StatusType.End.type
            val statusFlags = dirtyFlags and 0xc5L
            if (statusFlags != 0L) {
                // The field is null without a view model, and safeUnbox turns a null value into 0,
                // so a missing field reads as status 0.
                val mAuctionTimeStatus = viewModel?.mAuctionTimeStatus
                // Registering slot 0 routes later changes of this field through onFieldChange with
                // local id 0; passing null drops the previous registration.
                updateRegistration(0, mAuctionTimeStatus)
                auctionTimeStatus = safeUnbox(mAuctionTimeStatus?.get())
                auctionNotEnded = auctionTimeStatus != endType
                if (statusFlags != 0L) {
                    // Bit 0x2000000 (not ended) later enables reading and registering
                    // mAuctionTime.
                    dirtyFlags = dirtyFlags or if (auctionNotEnded) 0x2000000L else 0x1000000L
                }
            } else {
                auctionTimeStatus = 0
                auctionNotEnded = false
            }
            // Mask 0xca uses the second registration of the same status field; a status equal to
            // StatusType.End gives auctionEnded true and bit 0x200000000, any other value bit
            // 0x100000000, which later allows reading the join status.
            val endedFlags = dirtyFlags and 0xcaL
            if (endedFlags != 0L) {
                val mAuctionTimeStatus = viewModel?.mAuctionTimeStatus
                updateRegistration(1, mAuctionTimeStatus)
                auctionEnded = safeUnbox(mAuctionTimeStatus?.get()) == endType
                if (endedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (auctionEnded) 0x200000000L else 0x100000000L
                }
            } else {
                auctionEnded = false
            }
        } else {
            endType = 0
            auctionEnded = false
            auctionTimeStatus = 0
            auctionNotEnded = false
        }

        // Mask 0xa0 (data or full rebind) derives the post's text fields; with null data the type
        // and likeNum are 0, so likeText becomes "0" and every type check is false.
        val publishFlags = dirtyFlags and 0xa0L
        val isAuction: Boolean
        val desVisibility: Int
        val labelVisibility: Int
        val auctionStatusVisibility: Int
        val price: String?
        val isSecondHand: Boolean
        val content: String?
        val secondHandHiddenVisibility: Int
        val priceMarginStart: Float
        val titleVisibility: Int
        val title: String?
        val likeText: String?
        if (publishFlags != 0L) {
            val activityType = PublishType.Activity.type
            val auctionType = PublishType.Auction.type
            val secondHandType = PublishType.SecondHand.type
            val publishType: Int
            val likeNum: Int
            if (data != null) {
                content = data.content
                title = data.title
                likeNum = data.likeNum
                price = data.price
                publishType = data.type
            } else {
                content = null
                title = null
                price = null
                publishType = 0
                likeNum = 0
            }
            val contentEmpty = TextUtils.isEmpty(content)
            val titleEmpty = TextUtils.isEmpty(title)
            // For example, likeNum 12 gives the text "12".
            likeText = "" + likeNum
            val isActivity = publishType == activityType
            isAuction = publishType == auctionType
            isSecondHand = publishType == secondHandType
            if (publishFlags != 0L) {
                dirtyFlags = dirtyFlags or if (contentEmpty) 144115188075855872L else 72057594037927936L
            }
            // Inside this branch these repeated mask checks always hold, because the local flags
            // only gain bits.
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = dirtyFlags or if (titleEmpty) 8388608L else 4194304L
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = dirtyFlags or if (isActivity) 35184372088832L else 17592186044416L
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = if (isAuction) {
                    dirtyFlags or 0x200000L or 137438953472L
                } else {
                    dirtyFlags or 0x100000L or 68719476736L
                }
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = if (isSecondHand) {
                    dirtyFlags or 0x20000000000L or 8796093022208L
                } else {
                    dirtyFlags or 0x10000000000L or 4398046511104L
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE: empty content or title hides its view, the
            // label shows only for the Activity type, and the auction status row only for the
            // Auction type.
            desVisibility = if (contentEmpty) 8 else 0
            titleVisibility = if (titleEmpty) 8 else 0
            labelVisibility = if (isActivity) 0 else 8
            auctionStatusVisibility = if (isAuction) 0 else 8
            // getDimension returns pixels; the second-hand type takes dp_4, every other type
            // dp_10, later applied as mboundView10's start margin.
            priceMarginStart = mboundView10.resources.getDimension(if (isSecondHand) belteNia.dcloud.R.dimen.dp_4 else belteNia.dcloud.R.dimen.dp_10)
            secondHandHiddenVisibility = if (isSecondHand) 8 else 0
        } else {
            content = null
            title = null
            likeText = null
            price = null
            priceMarginStart = 0.0f
            labelVisibility = 0
            isAuction = false
            desVisibility = 0
            titleVisibility = 0
            auctionStatusVisibility = 0
            isSecondHand = false
            secondHandHiddenVisibility = 0
        }

        // Mask 0xc1 picks between the not-started look and the going or ended look;
        // auctionTimeStatus here is the value read in the 0xc5 stage, which always ran when this
        // mask matches.
        val unStartFlags = dirtyFlags and 0xc1L
        val isUnStart: Boolean
        if (unStartFlags != 0L) {
            isUnStart = auctionTimeStatus == StatusType.UnStart.type
            if (unStartFlags != 0L) {
                // A status other than UnStart sets 0x100, 0x10000, 0x40000, 0x4000000, 0x40000000,
                // 0x10000000000000 and 0x40000000000000, which the next two stages test to choose
                // colors, drawables and status text.
                dirtyFlags = if (isUnStart) {
                    dirtyFlags or 0x200L or 0x20000L or 0x80000L or 0x8000000L or 0x80000000L or
                            0x20000000000000L or 0x80000000000000L
                } else {
                    dirtyFlags or 0x100L or 0x10000L or 0x40000L or 0x4000000L or 0x40000000L or
                            0x10000000000000L or 0x40000000000000L
                }
            }
        } else {
            isUnStart = false
        }

        val countdownBackground: Drawable?
        var countdownTextColor: Int
        var statusText: String?
        var statusBackground: Drawable?
        var secondHandTextColor: Int
        // This mask is exactly the non-UnStart bits except 0x100 and 0x40000, so the stage runs
        // only when the status is not UnStart. Going selects red text and the going drawables; any
        // other status selects the ended color, the idle drawables and the ended status text.
        if ((dirtyFlags and 0x50000044010000L) != 0L) {
            val isGoing = auctionTimeStatus == StatusType.Going.type
            if ((dirtyFlags and 0x40000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGoing) 2048L else 1024L
            }
            if ((dirtyFlags and 0x4000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGoing) 32768L else 16384L
            }
            if ((dirtyFlags and 0x40000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGoing) 536870912L else 268435456L
            }
            if ((dirtyFlags and 0x10000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGoing) 140737488355328L else 70368744177664L
            }
            if ((dirtyFlags and 0x10000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGoing) 2251799813685248L else 1125899906842624L
            }
            if ((dirtyFlags and 0x40000000L) != 0L) {
                val context: Context
                val drawableRes: Int
                if (isGoing) {
                    context = mTvStatus.context
                    drawableRes = belteNia.dcloud.R.drawable.trade_label_going
                } else {
                    context = mTvStatus.context
                    drawableRes = belteNia.dcloud.R.drawable.trade_label_idle
                }
                statusBackground = AppCompatResources.getDrawable(context, drawableRes)
            } else {
                statusBackground = null
            }
            if ((dirtyFlags and 0x4000000L) != 0L) {
                if (isGoing) {
                    secondHandTextColor = getColorFromResource(mboundView9, belteNia.dcloud.R.color.text_red)
                } else {
                    secondHandTextColor = getColorFromResource(mboundView9, belteNia.dcloud.R.color.activity_ended_text)
                }
            } else {
                secondHandTextColor = 0
            }
            if ((dirtyFlags and 0x40000000000000L) != 0L) {
                val context: Context
                val drawableRes: Int
                if (isGoing) {
                    context = mTvCountdownTime.context
                    drawableRes = belteNia.dcloud.R.drawable.auction_label_going
                } else {
                    context = mTvCountdownTime.context
                    drawableRes = belteNia.dcloud.R.drawable.auction_label_idle
                }
                countdownBackground = AppCompatResources.getDrawable(context, drawableRes)
            } else {
                countdownBackground = null
            }
            if ((dirtyFlags and 0x10000000000000L) != 0L) {
                if (isGoing) {
                    statusText = mTvStatus.resources.getString(belteNia.dcloud.R.string.auction_status_going)
                } else {
                    statusText = mTvStatus.resources.getString(belteNia.dcloud.R.string.auction_status_ended)
                }
            } else {
                statusText = null
            }
            if ((dirtyFlags and 0x10000L) != 0L) {
                countdownTextColor = getColorFromResource(
                    mTvCountdownTime,
                    if (isGoing) belteNia.dcloud.R.color.text_red else belteNia.dcloud.R.color.activity_ended_text
                )
            } else {
                countdownTextColor = 0
            }
        } else {
            statusBackground = null
            statusText = null
            countdownBackground = null
            countdownTextColor = 0
            secondHandTextColor = 0
        }

        val tradeFlags = dirtyFlags and 0xa0L
        val tradeVisibility: Int
        if (tradeFlags != 0L) {
            val showTrade = isSecondHand || isAuction
            if (tradeFlags != 0L) {
                dirtyFlags = dirtyFlags or if (showTrade) 549755813888L else 274877906944L
            }
            tradeVisibility = if (showTrade) 0 else 8
        } else {
            tradeVisibility = 0
        }

        // mAuctionTime is read and registered in slot 2 only when bit 0x2000000 says the auction
        // is not ended; otherwise auctionTime stays null and the countdown shows a fixed end
        // string instead.
        val auctionTime: String?
        if ((dirtyFlags and 0x2000000L) != 0L) {
            val mAuctionTime = viewModel?.mAuctionTime
            updateRegistration(2, mAuctionTime)
            if (mAuctionTime != null) {
                auctionTime = mAuctionTime.get()
            } else {
                auctionTime = null
            }
        } else {
            auctionTime = null
        }

        // Join status is consulted only when the auction is not ended; a value of exactly 1 picks
        // the joined label, any other value or a missing field gives resource 0.
        val joinFlags = dirtyFlags and 0x100000000L
        val joinedLabelRes: Int
        if (joinFlags != 0L) {
            val mActivityJoinStatus = viewModel?.mActivityJoinStatus
            updateRegistration(3, mActivityJoinStatus)
            val joined = safeUnbox(mActivityJoinStatus?.get()) == 1
            if (joinFlags != 0L) {
                dirtyFlags = dirtyFlags or if (joined) 8192L else 4096L
            }
            if (joined) {
                joinedLabelRes = belteNia.dcloud.R.mipmap.post_joined_label
            } else {
                joinedLabelRes = 0
            }
        } else {
            joinedLabelRes = 0
        }

        var priceTextColor: Int
        var mboundView10TextColor: Int
        // Mask 0x40100 holds the two non-UnStart bits for the mboundView10 and mboundView11
        // colors: a status equal to StatusType.End gives the ended color, any other status red.
        if ((dirtyFlags and 0x40100L) != 0L) {
            val isEnded = auctionTimeStatus == endType
            if ((dirtyFlags and 0x100L) != 0L) {
                dirtyFlags = dirtyFlags or if (isEnded) 34359738368L else 17179869184L
            }
            if ((dirtyFlags and 0x40000L) != 0L) {
                dirtyFlags = dirtyFlags or if (isEnded) 562949953421312L else 281474976710656L
            }
            if ((dirtyFlags and 0x100L) != 0L) {
                mboundView10TextColor = getColorFromResource(
                    mboundView10,
                    if (isEnded) belteNia.dcloud.R.color.activity_ended_text else belteNia.dcloud.R.color.text_red
                )
            } else {
                mboundView10TextColor = 0
            }
            priceTextColor = if ((dirtyFlags and 0x40000L) != 0L) {
                if (isEnded) getColorFromResource(mboundView11, belteNia.dcloud.R.color.activity_ended_text)
                else getColorFromResource(mboundView11, belteNia.dcloud.R.color.text_red)
            } else 0
        } else {
            priceTextColor = 0
            mboundView10TextColor = 0
        }

        // Same 0xc1 mask as the UnStart stage. For UnStart, all four colors become red and the
        // status gets the not-started background and text, filling in the zero or null values left
        // because the going stage was skipped; otherwise the going-stage and price-stage values
        // pass through unchanged.
        val statusApplyFlags = dirtyFlags and 0xc1L
        val countdownBackgroundToApply: Drawable?
        if (statusApplyFlags != 0L) {
            if (isUnStart) {
                mboundView10TextColor = getColorFromResource(mboundView10, belteNia.dcloud.R.color.text_red)
            }
            if (isUnStart) {
                countdownTextColor = getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.text_red)
            }
            if (isUnStart) {
                priceTextColor = getColorFromResource(mboundView11, belteNia.dcloud.R.color.text_red)
            }
            if (isUnStart) {
                secondHandTextColor = getColorFromResource(mboundView9, belteNia.dcloud.R.color.text_red)
            }
            if (isUnStart) {
                statusBackground = AppCompatResources.getDrawable(mTvStatus.context, belteNia.dcloud.R.drawable.auction_status_not_started_bg)
            }
            if (isUnStart) {
                statusText = mTvStatus.resources.getString(belteNia.dcloud.R.string.auction_not_yet_open)
            }
            countdownBackgroundToApply = if (isUnStart) {
                AppCompatResources.getDrawable(mTvCountdownTime.context, belteNia.dcloud.R.drawable.goods_countdown_bg_upcoming)
            } else countdownBackground
        } else {
            // These fallbacks are never applied, since the apply step below checks this same mask.
            statusText = null
            statusBackground = null
            countdownBackgroundToApply = null
            priceTextColor = 0
            mboundView10TextColor = 0
            countdownTextColor = 0
            secondHandTextColor = 0
        }

        // While the auction is not ended the countdown shows the view model's auction time; once
        // ended it shows the time_countdown_end_auc string.
        val countdownFlags = dirtyFlags and 0xc5L
        if (countdownFlags != 0L) {
            if (auctionNotEnded) {
                countdownText = auctionTime
            } else {
                countdownText = mTvCountdownTime.resources.getString(belteNia.dcloud.R.string.time_countdown_end_auc)
            }
        }
        val endedLabelFlags = dirtyFlags and 0xcaL
        // The ended label takes priority over the joined label; with neither, resource 0 is set
        // and mIvEndedLabel shows no image.
        val endedLabelRes = if (endedLabelFlags != 0L) {
            if (auctionEnded) belteNia.dcloud.R.mipmap.activity_label_ended else joinedLabelRes
        } else 0
        if (endedLabelFlags != 0L) {
            mIvEndedLabel.setImageResource(endedLabelRes)
        }
        // Entity-driven views are written only when the entity changed or on a full rebind.
        if ((dirtyFlags and 0xa0L) != 0L) {
            mIvEndedLabel.visibility = labelVisibility
            mRlAuctionStatus.visibility = auctionStatusVisibility
            mTvDes.visibility = desVisibility
            TextViewBindingAdapter.setText(mTvDes, content)
            TextViewBindingAdapter.setText(mTvLike, likeText)
            TextViewBindingAdapter.setText(mTvTitle, title)
            mTvTitle.visibility = titleVisibility
            // The cast needs mboundView10's layout params to support margins; reassigning
            // layoutParams makes the new margin take effect in the next layout.
            val marginView: View = mboundView10
            val params = marginView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = priceMarginStart.toInt()
            marginView.layoutParams = params
            TextViewBindingAdapter.setText(mboundView11, price)
            mboundView8.visibility = tradeVisibility
            mboundView9.visibility = secondHandHiddenVisibility
        }
        // Applied together so colors, backgrounds and status text all come from the same status
        // reading.
        if (statusApplyFlags != 0L) {
            ViewBindingAdapter.setBackground(mTvCountdownTime, countdownBackgroundToApply)
            mTvCountdownTime.setTextColor(countdownTextColor)
            ViewBindingAdapter.setBackground(mTvStatus, statusBackground)
            TextViewBindingAdapter.setText(mTvStatus, statusText)
            mboundView10.setTextColor(mboundView10TextColor)
            mboundView11.setTextColor(priceTextColor)
            mboundView9.setTextColor(secondHandTextColor)
        }
        // Uses mask 0xc5, so a change of auction time alone updates only this text and leaves
        // colors and backgrounds as they are.
        if (countdownFlags != 0L) {
            TextViewBindingAdapter.setText(mTvCountdownTime, countdownText)
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags and 0x80L) != 0L) {
            mboundView13.setOnClickListener(mCallback2)
            mboundView4.setOnClickListener(mCallback1)
        }
        // Runs the bindings of stubs that have been inflated; a stub not yet inflated has no
        // binding and is skipped.
        if (mViewStubActivityParams.binding != null) {
            executeBindingsOn(mViewStubActivityParams.binding)
        }
        if (mViewStubAuctionList.binding != null) {
            executeBindingsOn(mViewStubAuctionList.binding)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to binding array slots for views found by id; slots 14 to 21 follow the
         * tagged slots 0 to 13, giving the 22 slots passed to mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(belteNia.dcloud.R.id.mBanner, 14)
            sViewsWithIds.put(belteNia.dcloud.R.id.mTvNum, 15)
            sViewsWithIds.put(belteNia.dcloud.R.id.mLlParams, 16)
            sViewsWithIds.put(belteNia.dcloud.R.id.mViewStubAuctionList, 17)
            sViewsWithIds.put(belteNia.dcloud.R.id.mViewStubActivityParams, 18)
            sViewsWithIds.put(belteNia.dcloud.R.id.mLlUp, 19)
            sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 20)
            sViewsWithIds.put(belteNia.dcloud.R.id.viewComment, 21)
        }
    }
}
