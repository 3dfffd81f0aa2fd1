/*
 * Binds a GroupByDetailData item and a GroupBuyListener to a shopping-goods row, mapping the views
 * by index from the inflated root and deferring all view writes to executeBindings. setData,
 * setListener and invalidateAll each set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those flags and reads the data once. It picks text,
 * colours, drawables and visibilities from promotionStatus, seckillStatus, isPintuan, buyCount and
 * discountPrice, then writes them into the views. A click on the root goes through a ClickCallback
 * to _internalCallbackOnClick, which hands the current data to the current listener.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.base.jetpackmvvm.widget.FontTextView;

import listener.GroupBuyListener;

import app.image.ImageLoader;

import callback.ClickCallback;

import belteNia.dcloud.data.bean.GroupByDetailData;

public class ItemShoppingGoodsNewBindingImpl extends ItemShoppingGoodsNewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so the private constructor can cast them from indexes 8 to 12 beside the bound views at 0 to
     * 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvGroupBuyLabel, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.Mll, 9);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvPrice, 10);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvRushGo, 11);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvPinTuanPrice, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView7;
    /**
     * Created once in the constructor and attached to the root in executeBindings only when bit
     * 0x4 is set, so a data change does not reattach it.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Bit 0x1 marks a new listener, 0x2 new data and 0x4 a full invalidation; the all-ones start
     * value means a rebind is already pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShoppingGoodsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array that mapBindings fills, one slot for each view index 0 to
        // 12 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemShoppingGoodsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[6]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[12]
                , (FontTextView) bindings[10]
                , (FontTextView) bindings[11]
                , (FontTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.mIvPic.setTag(null);
        this.mTvCountdownTime.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvDiscountPrice.setTag(null);
        this.mTvHaveSale.setTag(null);
        this.mTvStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads both fields at click time, so a listener or data set after the last rebind is
        // still used; a null listener makes the click do nothing, while null data is passed on as
        // is.
        GroupBuyListener listener = mListener;
        GroupByDetailData data = mData;
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it drops other pending bits, which loses nothing
            // because 0x4 alone passes both the 0x6 and 0x4 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 4 match the ids sent to notifyPropertyChanged by setListener and setData; any
        // other id returns false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setListener((GroupBuyListener) variable);
        } else if (4 == variableId) {
            setData((GroupByDetailData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable GroupBuyListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 lies outside every mask executeBindings tests, so a new listener changes no
            // view; the click handler sees it by reading mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GroupByDetailData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so new data refreshes every data-driven view on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero local fields, so no observable
        // field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupByDetailData Data = mData;
        int dataPromotionStatus = 0;
        String dataGoodsName = null;
        String dataThumbnail = null;
        String haveSaleString = null;
        boolean dataPromotionStatusInt0 = false;
        int discountPriceVisibility = 0;
        int pintuanLayoutVisibility = 0;
        int seckillVisibility = 0;
        int haveSaleVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            Double dataDiscountPrice = null;
            int dataIsPintuan = 0;
            int dataSeckillStatus = 0;
            int dataBuyCount = 0;

            // With null data every value keeps its default: status 0 gives the not-started
            // styling, buyCount 0 hides the sold label, and a null price unboxes to 0.0 and hides
            // the discount price.
            if (Data != null) {
                // read data.promotionStatus
                dataPromotionStatus = Data.getPromotionStatus();
                // read data.goodsName
                dataGoodsName = Data.getGoodsName();
                // read data.isPintuan
                dataIsPintuan = Data.isPintuan();
                // read data.thumbnail
                dataThumbnail = Data.getThumbnail();
                // read data.discountPrice
                dataDiscountPrice = Data.getDiscountPrice();
                // read data.seckillStatus
                dataSeckillStatus = Data.getSeckillStatus();
                // read data.buyCount
                dataBuyCount = Data.getBuyCount();
            }

            // read data.promotionStatus == 0
            dataPromotionStatusInt0 = dataPromotionStatus == 0;
            // read data.isPintuan == 1
            boolean dataIsPintuanInt1 = dataIsPintuan == 1;
            double discountPrice = ViewDataBinding.safeUnbox(dataDiscountPrice);
            // read data.seckillStatus == 1
            boolean dataSeckillStatusInt1 = dataSeckillStatus == 1;
            // The sold-count text is formatted even when buyCount is 0, though the label is then
            // hidden.
            haveSaleString = mTvHaveSale.getResources().getString(belteNia.dcloud.R.string.goods_sold_count, Integer.valueOf(dataBuyCount));
            // read data.buyCount == 0
            boolean dataBuyCountInt0 = dataBuyCount == 0;
            // The bits OR-ed into the local dirtyFlags only steer which resources the next block
            // loads; with promotionStatus 0 none of the bits in 0x28800280 are set, so that block
            // is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataPromotionStatusInt0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataIsPintuanInt1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataSeckillStatusInt1) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataBuyCountInt0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read data.isPintuan == 1 ? View.VISIBLE : View.GONE
            pintuanLayoutVisibility = dataIsPintuanInt1 ? View.VISIBLE : View.GONE;
            // A positive price such as 9.9 shows the discount label; 0, a negative value or null
            // (unboxed to 0.0) hides it.
            boolean hasDiscountPrice = discountPrice > 0.0;
            // read data.seckillStatus == 1 ? View.VISIBLE : View.GONE
            seckillVisibility = dataSeckillStatusInt1 ? View.VISIBLE : View.GONE;
            // read data.buyCount == 0 ? View.GONE : View.VISIBLE
            haveSaleVisibility = dataBuyCountInt0 ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasDiscountPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read data.discountPrice > 0 ? View.VISIBLE : View.GONE
            discountPriceVisibility = hasDiscountPrice ? View.VISIBLE : View.GONE;
        }

        Drawable statusBackground = null;
        String statusText = null;
        int countdownTextColor = 0;
        int statusTextColor = 0;
        Drawable countdownBackground = null;
        // Entered only when promotionStatus is nonzero: status 1 picks the active backgrounds,
        // text_red colours and the ongoing text, while any other nonzero value, for example 2,
        // picks the upcoming backgrounds and text colour with the ended text.
        if ((dirtyFlags & 0x28800280L) != 0) {
            // read data.promotionStatus == 1
            boolean dataPromotionStatusInt1 = dataPromotionStatus == 1;
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= dataPromotionStatusInt1 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= dataPromotionStatusInt1 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= dataPromotionStatusInt1 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= dataPromotionStatusInt1 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= dataPromotionStatusInt1 ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                statusBackground = AppCompatResources.getDrawable(mTvStatus.getContext(),
                        dataPromotionStatusInt1 ? belteNia.dcloud.R.drawable.goods_status_bg_active : belteNia.dcloud.R.drawable.goods_status_bg_upcoming);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                statusText = mTvStatus.getResources().getString(dataPromotionStatusInt1 ? belteNia.dcloud.R.string.promotion_ongoing : belteNia.dcloud.R.string.promotion_ended);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                countdownTextColor = dataPromotionStatusInt1
                        ? ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.text_red)
                        : ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_upcoming_text);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                statusTextColor = dataPromotionStatusInt1
                        ? ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.text_red)
                        : ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_upcoming_text);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                countdownBackground = AppCompatResources.getDrawable(mTvCountdownTime.getContext(),
                        dataPromotionStatusInt1 ? belteNia.dcloud.R.drawable.goods_countdown_bg_active : belteNia.dcloud.R.drawable.goods_countdown_bg_upcoming);
            }
        }

        Drawable statusBackgroundBound = null;
        Drawable countdownBackgroundBound = null;
        String statusTextBound = null;
        int statusTextColorBound = 0;
        int countdownTextColorBound = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // promotion not started overrides the status and countdown styling
            statusBackgroundBound = dataPromotionStatusInt0
                    ? AppCompatResources.getDrawable(mTvStatus.getContext(), belteNia.dcloud.R.drawable.goods_status_bg_ended) : statusBackground;
            statusTextColorBound = dataPromotionStatusInt0
                    ? ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_ended_text) : statusTextColor;
            countdownBackgroundBound = dataPromotionStatusInt0
                    ? AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_ended) : countdownBackground;
            statusTextBound = dataPromotionStatusInt0
                    ? mTvStatus.getResources().getString(belteNia.dcloud.R.string.promotion_not_started) : statusText;
            countdownTextColorBound = dataPromotionStatusInt0
                    ? ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_ended_text) : countdownTextColor;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Every data-driven view is written together on any 0x2 or 0x4 change; no single view
            // is updated on its own.
            ImageLoader.loadImage(mIvPic, dataThumbnail);
            ViewBindingAdapter.setBackground(mTvCountdownTime, countdownBackgroundBound);
            mTvCountdownTime.setTextColor(countdownTextColorBound);
            // The countdown and the status label share seckillVisibility, so both show only when
            // seckillStatus is 1; the container at index 7 follows isPintuan == 1.
            mTvCountdownTime.setVisibility(seckillVisibility);
            TextViewBindingAdapter.setText(mTvDes, dataGoodsName);
            mTvDiscountPrice.setVisibility(discountPriceVisibility);
            TextViewBindingAdapter.setText(mTvHaveSale, haveSaleString);
            mTvHaveSale.setVisibility(haveSaleVisibility);
            ViewBindingAdapter.setBackground(mTvStatus, statusBackgroundBound);
            TextViewBindingAdapter.setText(mTvStatus, statusTextBound);
            mTvStatus.setTextColor(statusTextColorBound);
            mTvStatus.setVisibility(seckillVisibility);
            mboundView7.setVisibility(pintuanLayoutVisibility);
        }
        // Runs only on full invalidation, which the constructor triggers, so the click listener is
        // attached once per binding.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView0.setOnClickListener(mCallback22);
        }
    }
}
