/*
 * Binds one shopping-goods list item to a GroupByDetailData value and a GroupBuyListener. The two
 * setters store the value, set a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the data fields once and pushes image, text, colors,
 * backgrounds and visibility into the views. Promotion status selects one of three styles (0, 1,
 * or any other value) through two rounds of branch bits, while seckill status and buy count decide
 * visibility. A single click callback on the root view leads to _internalCallbackOnClick, which
 * reads the current listener and data when the click happens.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.ImageLoader;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the root's click callback, created with source id 1,
 * calls back into this binding.
 */
public class ItemShoppingGoodsBindingImpl extends ItemShoppingGoodsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to binding-array slots 6 to 10, and the private constructor casts
        // each of these slots to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvGroupBuyLabel, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.Mll, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mPriceCompose, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvRushGo, 9);
        sViewsWithIds.put(belteNia.dcloud.R.id.mGroupBuyLabelCompose, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemShoppingGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[9]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            );
        // The views are already resolved into fields, so their tags are cleared; the root gets its
        // own tag from setRootTag.
        this.mIvPic.setTag(null);
        this.mTvCountdownTime.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvHaveSale.setTag(null);
        this.mTvStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickCallback(this, 1);
        // Must run after mCallback20 is assigned, because the pass it schedules uses flag 0x4 to
        // attach that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. Only this method sets 0x4, and both the
                // 0x6 and 0x4 checks in executeBindings include it, so one call redraws every
                // data-driven view and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the listener-only bit 0x1, even though
            // executeBindings writes nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.GroupByDetailData) variable);
        }
        else if (7 == variableId) {
            setListener((listener.GroupBuyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.GroupByDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lets the next executeBindings pass its 0x6 checks and redo every data-driven
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Bits pile up in mDirtyFlags, so several setter calls before the pass runs are handled
        // together in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable listener.GroupBuyListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone updates no view. A new listener still takes effect because
            // _internalCallbackOnClick reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local. If it is null, the fields below keep their defaults:
        // status 0, seckill 0, buy count 0, and null name and thumbnail.
        belteNia.dcloud.data.bean.GroupByDetailData data = mData;
        int dataPromotionStatus = 0;
        java.lang.String dataGoodsName = null;
        int dataBuyCount = 0;
        java.lang.String dataThumbnail = null;
        int dataSeckillStatus = 0;
        java.lang.String stringValueOfDataBuyCount = null;
        boolean dataPromotionStatusInt0 = false;
        boolean dataPromotionStatusInt1 = false;
        boolean dataSeckillStatusInt1 = false;
        boolean dataBuyCountInt0 = false;
        int seckillVisibility = 0;
        int tvHaveSaleDataBuyCountInt0ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable statusBackgroundByPromotion = null;
        java.lang.String statusTextByPromotion = null;
        int countdownColorByPromotion = 0;
        int statusColorByPromotion = 0;
        android.graphics.drawable.Drawable countdownBackgroundByPromotion = null;
        android.graphics.drawable.Drawable statusBackground = null;
        java.lang.String statusText = null;
        int statusColor = 0;
        android.graphics.drawable.Drawable countdownBackground = null;
        int countdownColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.promotionStatus
                dataPromotionStatus = data.getPromotionStatus();
                // read data.goodsName
                dataGoodsName = data.getGoodsName();
                // read data.thumbnail
                dataThumbnail = data.getThumbnail();
                // read data.seckillStatus
                dataSeckillStatus = data.getSeckillStatus();
                // read data.buyCount
                dataBuyCount = data.getBuyCount();
            }


            // read data.promotionStatus == 0
            dataPromotionStatusInt0 = (dataPromotionStatus) == (0);
            // Status 0 sets its own five bits. Any other status sets the five bits that make up
            // the 0x2880280 mask below, so the status-1 lookups happen only when status is not 0.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPromotionStatusInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read data.seckillStatus == 1
            dataSeckillStatusInt1 = (dataSeckillStatus) == (1);
            // read tvHaveSale.getResources().getString(..., data.buyCount)
            stringValueOfDataBuyCount = mTvHaveSale.getResources().getString(belteNia.dcloud.R.string.goods_sold_count, dataBuyCount);
            // read data.buyCount == 0
            dataBuyCountInt0 = (dataBuyCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSeckillStatusInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // For example, a buy count of 5 gives goods_sold_count formatted with 5 and a visible
            // mTvHaveSale. A count of 0 still formats the string but hides the view.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBuyCountInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read data.seckillStatus == 1 ? View.VISIBLE : View.GONE
            seckillVisibility = ((dataSeckillStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.buyCount == 0 ? View.GONE : View.VISIBLE
            tvHaveSaleDataBuyCountInt0ViewGONEViewVISIBLE = ((dataBuyCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example with promotionStatus 2: the status-0 test failed, so the mask bits are set and
        // this block runs. Status == 1 is false, so each lookup takes its second choice: the
        // upcoming backgrounds, goods_status_upcoming_text and promotion_ended. Status 1 would
        // give the active backgrounds, text_red and promotion_ongoing.
        if ((dirtyFlags & 0x2880280L) != 0) {

            // read data.promotionStatus == 1
            dataPromotionStatusInt1 = (dataPromotionStatus) == (1);
            if((dirtyFlags & 0x80L) != 0) {
                if(dataPromotionStatusInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(dataPromotionStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(dataPromotionStatusInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(dataPromotionStatusInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(dataPromotionStatusInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // Each lookup checks the bit set by the non-zero branch, so no resource is fetched
            // that the final status-0 choice would throw away.
            if ((dirtyFlags & 0x80L) != 0) {
                // read data.promotionStatus == 1 ? tvStatus background : tvStatus background
                statusBackgroundByPromotion = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvStatus.getContext(),
                        ((dataPromotionStatusInt1) ? (belteNia.dcloud.R.drawable.goods_status_bg_active) : (belteNia.dcloud.R.drawable.goods_status_bg_upcoming)));
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // read data.promotionStatus == 1 ? tvStatus text : tvStatus text
                statusTextByPromotion = mTvStatus.getResources().getString(((dataPromotionStatusInt1) ? (belteNia.dcloud.R.string.promotion_ongoing) : (belteNia.dcloud.R.string.promotion_ended)));
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read data.promotionStatus == 1 ? tvCountdownTime color : tvCountdownTime color
                countdownColorByPromotion = ((dataPromotionStatusInt1) ?
                        (getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.text_red))
                        :
                        (getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_upcoming_text)));
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read data.promotionStatus == 1 ? tvStatus color : tvStatus color
                statusColorByPromotion = ((dataPromotionStatusInt1) ?
                        (getColorFromResource(mTvStatus, belteNia.dcloud.R.color.text_red))
                        :
                        (getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_upcoming_text)));
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read data.promotionStatus == 1 ? tvCountdownTime background : tvCountdownTime background
                countdownBackgroundByPromotion = ((dataPromotionStatusInt1) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_active))
                        :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_upcoming)));
            }
        }
        // Joins the two rounds. Status 0 takes goods_status_bg_ended, goods_status_ended_text,
        // goods_countdown_bg_ended and promotion_not_started directly; any other status takes the
        // value chosen above by the status == 1 test.
        if ((dirtyFlags & 0x6L) != 0) {

                // promotionStatus 0 uses its own styling, otherwise the promotionStatus == 1 choices apply
                statusBackground = ((dataPromotionStatusInt0) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvStatus.getContext(), belteNia.dcloud.R.drawable.goods_status_bg_ended))
                        :
                        (statusBackgroundByPromotion));
                statusColor = ((dataPromotionStatusInt0) ?
                        (getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_ended_text))
                        :
                        (statusColorByPromotion));
                countdownBackground = ((dataPromotionStatusInt0) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_ended))
                        :
                        (countdownBackgroundByPromotion));
                statusText = ((dataPromotionStatusInt0) ?
                        (mTvStatus.getResources().getString(belteNia.dcloud.R.string.promotion_not_started))
                        :
                        (statusTextByPromotion));
                countdownColor = ((dataPromotionStatusInt0) ?
                        (getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_ended_text))
                        :
                        (countdownColorByPromotion));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when data changed or after invalidateAll. A null thumbnail is passed to
            // ImageLoader as it is.
            ImageLoader.loadImage(this.mIvPic, dataThumbnail);
            ViewBindingAdapter.setBackground(this.mTvCountdownTime, countdownBackground);
            this.mTvCountdownTime.setTextColor(countdownColor);
            // mTvCountdownTime and mTvStatus share one visibility: seckillStatus 1 shows both, and
            // any other value, including 0 from null data, makes both GONE.
            this.mTvCountdownTime.setVisibility(seckillVisibility);
            TextViewBindingAdapter.setText(this.mTvDes, dataGoodsName);
            TextViewBindingAdapter.setText(this.mTvHaveSale, stringValueOfDataBuyCount);
            this.mTvHaveSale.setVisibility(tvHaveSaleDataBuyCountInt0ViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.mTvStatus, statusBackground);
            TextViewBindingAdapter.setText(this.mTvStatus, statusText);
            this.mTvStatus.setTextColor(statusColor);
            this.mTvStatus.setVisibility(seckillVisibility);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached at construction and on
        // full invalidations, not on data or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id created here. Listener and data
     * are read at click time, so the latest setter values apply without a rebind. With no listener
     * the click does nothing, and a null data value is passed on to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onItemClick(data)
        boolean listenerJavaLangObjectNull = false;
        // listener
        listener.GroupBuyListener listener = mListener;
        // data
        belteNia.dcloud.data.bean.GroupByDetailData data = mData;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(data);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
