/*
 * Binds a group-buy list item to a GroupBuyEntity. setData marks dirty bit 0x2 and invalidateAll
 * sets 0x4, and executeBindings recomputes everything whenever either bit is set. It loads the
 * head and product images, sets the nickname and derives three visibilities from pintuanGoodsType.
 * Type 2 shows the head row and group count, and with fastGroupStatus 1 also shows mboundView7.
 * Type 1 shows the reward only for a non-empty coupon value other than "0". Extra bits set on the
 * local dirtyFlags copy gate the coupon and fast-group reads to the matching item type.
 */
package belteNia.dcloud.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.base.jetpackmvvm.widget.FontTextView

import listener.GroupBuyListener
import app.image.ImageLoader

import app.im.ImageLoaderHelper

import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.widget.TagTextView
import belteNia.dcloud.R

open class ItemGroupBuyHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
                                  mapBindings: Array<Any?>) : ItemGroupBuyHomeBinding(bindingComponent, root, 0,
    mapBindings[10] as FontTextView, mapBindings[5] as AppCompatImageView, mapBindings[1] as AppCompatImageView,
    mapBindings[4] as LinearLayoutCompat, mapBindings[6] as AppCompatTextView, mapBindings[2] as AppCompatTextView,
    mapBindings[9] as AppCompatTextView, mapBindings[3] as AppCompatTextView, mapBindings[8] as TagTextView) {
    /**
     * Starts with every bit set; init replaces it with 0x4 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    /**
     * Slot 7 is not passed to the base constructor, so this class keeps its own reference for the
     * fast-group visibility.
     */
    private val mboundView7: AppCompatImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
                      ViewDataBinding.mapBindings(bindingComponent, root, 11,
                          sIncludes, sViewsWithIds))

    init{
        mIvHead.tag = null
        mIvPic.tag = null
        mLlHead.tag = null
        mName.tag = null
        mTvGroupNum.tag = null
        mTvReward.tag = null
        mboundView0 = mapBindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView7 = mapBindings[7] as AppCompatImageView
        mboundView7.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Variable id 7 sets the listener and id 4 sets the data; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setListener(variable as GroupBuyListener?)
        } else if (4 == variableId) {
            setData(variable as GroupBuyEntity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setData(data: GroupBuyEntity?) {
        mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Only stores the listener. No dirty bit is set and no rebind is requested, so replacing it
     * changes nothing in executeBindings.
     */
    override fun setListener(listener: GroupBuyListener?) {
        mListener = listener
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val data: GroupBuyEntity? = mData
        var mSystemCoupon: Boolean
        var isSystem = false
        var isGroup : Boolean = false
        var groupInt : Int = 0
        var groupShow : Boolean
        var imgRecycleUrl : String? = null
        var mHeadUrl : String? = null
        var mGroupName : String? = null

        // With null data every field stays null and pintuanGoodsType stays 0, so the item is
        // neither system (1) nor group (2). All conditional views end up GONE, and null URLs go to
        // the image loaders.
        if ((dirtyFlags and 0x6L) != 0L) {
            var pintuanGoodsType = 0
            if (data != null) {
                // read data.img
                imgRecycleUrl = data.img
                // read data.pintuanGoodsType
                pintuanGoodsType = data.pintuanGoodsType
                // read data.picture
                mHeadUrl = data.picture
                // read data.nickName
                mGroupName = data.nickName
            }

            isSystem = pintuanGoodsType == 1
            isGroup = pintuanGoodsType == 2

            if ((dirtyFlags and 0x6L) != 0L) {
                // 0x400 marks a system item, whose coupon must be checked below; 0x1000 marks a
                // group item, whose fast-group status must be read.
                if (isSystem) dirtyFlags = dirtyFlags or 0x400L
                else dirtyFlags = dirtyFlags or 0x200L
            }

            if ((dirtyFlags and 0x6L) != 0L) {
                if (isGroup) dirtyFlags = dirtyFlags or 0x1000L or 0x4000L
                else dirtyFlags = dirtyFlags or 0x800L or 0x2000L
            }

            groupInt = if (isGroup) View.VISIBLE else View.GONE
        }

        var couponValue: String? = null
        mSystemCoupon = false
        groupShow = false
        // Runs only for system items. A null couponValue also counts as different from "0" here;
        // the emptiness check further on rejects it.
        if ((dirtyFlags and 0x400L) != 0L) {
            if (data != null) {
                // read data.couponValue
                couponValue = data.couponValue
            }

            // read data.couponValue != "0"
            mSystemCoupon = couponValue != "0"
        }
        // Runs only for group items. Null data reads as status 0, which hides the fast-group view.
        if ((dirtyFlags and 0x1000L) != 0L) {
            // read data.fastGroupStatus == 1
            groupShow = (data?.fastGroupStatus ?: 0) == 1
        }

        var groupShowInt = 0
        if ((dirtyFlags and 0x6L) != 0L) {
            // Clearing the flags for the other item type makes the coupon count only for type 1
            // and the fast-group status only for type 2.
            if (!isSystem) mSystemCoupon = false
            if (!isGroup) groupShow = false

            if ((dirtyFlags and 0x6L) != 0L) {
                if (mSystemCoupon) dirtyFlags = dirtyFlags or 0x10L
                else dirtyFlags = dirtyFlags or 0x8L
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (groupShow) dirtyFlags = dirtyFlags or 0x40L
                else dirtyFlags = dirtyFlags or 0x20L
            }
            groupShowInt = if (groupShow) View.VISIBLE else View.GONE
        } else mSystemCoupon = false

        var hasCoupon = false
        if ((dirtyFlags and 0x10L) != 0L) {
            // Example: couponValue "5" on a type 1 item passes both checks and shows mTvReward.
            // "0" fails the earlier check, and "" or null fails this one, leaving it GONE.
            hasCoupon = !TextUtils.isEmpty(if (data != null) data.couponValue else couponValue)
        }

        var isSystemInt = 0
        if ((dirtyFlags and 0x6L) != 0L) {
            if (!mSystemCoupon) hasCoupon = false

            if ((dirtyFlags and 0x6L) != 0L) {
                if (hasCoupon) dirtyFlags = dirtyFlags or 0x100L
                else dirtyFlags = dirtyFlags or 0x80L
            }
            isSystemInt = if (hasCoupon) View.VISIBLE else View.GONE
        }
        // Example: pintuanGoodsType 2 with fastGroupStatus 1 gives mLlHead, mTvGroupNum and
        // mboundView7 VISIBLE and mTvReward GONE.
        if ((dirtyFlags and 0x6L) != 0L) {
            ImageLoaderHelper.getInstance().loadImage(mIvHead, mHeadUrl)
            ImageLoader.loadImage(mIvPic, imgRecycleUrl)
            mLlHead.visibility = groupInt
            TextViewBindingAdapter.setText(mName, mGroupName)
            mTvGroupNum.visibility = groupInt
            mTvReward.visibility = isSystemInt
            mboundView7.visibility = groupShowInt
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            null
        /**
         * Views with ids but no binding expressions are found by id into slots 8 to 10, which the
         * constructor passes to the base binding.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.mTvTitle, 8)
            sViewsWithIds.put(R.id.mTvPrice, 9)
            sViewsWithIds.put(R.id.mButtonCompose, 10)
        }
    }

}
