/*
 * Binds a GroupByDetailData item and a GroupBuyListener to a goods row with a picture, a name, a
 * sold count, a status badge and a countdown label. setListener and setData store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * derives texts, colors, drawables and visibilities from the data, and writes them to the views
 * only when a data change or a full rebind is pending. The promotion status picks one of three
 * styles, and a click on the root view passes the current data to the listener.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import listener.GroupBuyListener;
import app.image.ImageLoader;

import callback.ClickCallback;

import belteNia.dcloud.data.bean.GroupByDetailData;

public class ItemShoppingGoodsComposeBindingImpl extends ItemShoppingGoodsComposeBinding implements ClickCallback.Listener {


    /**
     * With no included layouts, mapBindings fills the array only from views tagged for binding and
     * from the ids in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get the fixed slots 6 to 8 in the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvGroupBuyLabel, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mComposePriceAndButton, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mGroupBuyLabelCompose, 8);
    }

    /**
     * Root ConstraintLayout from slot 0; executeBindings attaches the row click listener to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback21;

    public ItemShoppingGoodsComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree under root into a 9-slot array (indexes 0 to 8), which the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemShoppingGoodsComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[7]
                , (androidx.compose.ui.platform.ComposeView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
                , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
                , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
                , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
        );
        // Clears the binding tags the layout put on these views, which mapBindings needed to find
        // them.
        this.mIvPic.setTag(null);
        this.mTvCountdownTime.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvHaveSale.setTag(null);
        this.mTvStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Schedules the first bind with the full-rebind bit, so every view is set once even before
        // any variable is assigned; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x4 alone makes executeBindings refresh every view
            // and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from a listener-only change, even
            // though that bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 4 select the listener and data variables; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false to signal it was not
        // handled.
        if (7 == variableId) {
            setListener((GroupBuyListener) variable);
        } else if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.GroupByDetailData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable GroupBuyListener Listener) {
        // The listener is read only when the row is clicked, so bit 0x1 starts a rebind that
        // changes no view.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.GroupByDetailData data) {
        // Bit 0x2 makes executeBindings recompute and write every data-driven view value; null is
        // accepted and shows the default values.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the same lock the setters use, so a setter
        // called during this pass sets fresh bits and schedules another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        belteNia.dcloud.data.bean.GroupByDetailData data = mData;
        // 0x6 covers the data bit 0x2 and the full-rebind bit 0x4; a pass with only the listener
        // bit 0x1 skips all view updates.
        long dataDirty = dirtyFlags & 0x6L;
        boolean promotionStatusIs0;
        String haveSaleText;
        int haveSaleVisibility;
        int statusVisibility;
        int dataPromotionStatus;
        String dataGoodsName;
        String dataThumbnail;

        if (dataDirty != 0) {
            int dataBuyCount;
            int dataSeckillStatus;
            if (data != null) {
                dataPromotionStatus = data.getPromotionStatus();
                dataGoodsName = data.getGoodsName();
                dataThumbnail = data.getThumbnail();
                dataSeckillStatus = data.getSeckillStatus();
                dataBuyCount = data.getBuyCount();
            } else {
                // With null data the numbers fall back to 0 and the strings to null, so the row
                // gets the status-0 style, hides the sold count and hides the status badge and
                // countdown.
                dataBuyCount = 0;
                dataSeckillStatus = 0;
                dataPromotionStatus = 0;
                dataGoodsName = null;
                dataThumbnail = null;
            }
            promotionStatusIs0 = dataPromotionStatus == 0;
            boolean seckillStatusIs1 = dataSeckillStatus == 1;
            // Formats the count into goods_sold_count even when it is 0; that text is then hidden
            // through haveSaleVisibility.
            haveSaleText = mTvHaveSale.getResources().getString(belteNia.dcloud.R.string.goods_sold_count, Integer.valueOf(dataBuyCount));
            boolean buyCountIs0 = dataBuyCount == 0;

            if (dataDirty != 0) {
                // Records which branch applies: the first set marks the status-0 style, the second
                // set (0x80, 0x200, 0x80000, 0x800000, 0x2000000) marks the values the next block
                // derives from whether the status is 1.
                if (promotionStatusIs0) {
                    dirtyFlags |= 0x100L | 0x400L | 0x100000L | 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L | 0x80000L | 0x800000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seckillStatusIs1 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= buyCountIs0 ? 0x4000L : 0x2000L;
            }
            // Status badge and countdown share one visibility and are shown only when the seckill
            // status is exactly 1.
            statusVisibility = seckillStatusIs1 ? View.VISIBLE : View.GONE;
            haveSaleVisibility = buyCountIs0 ? View.GONE : View.VISIBLE;
        } else {
            dataPromotionStatus = 0;
            statusVisibility = 0;
            promotionStatusIs0 = false;
            haveSaleVisibility = 0;
            haveSaleText = null;
            dataGoodsName = null;
            dataThumbnail = null;
        }

        // values that depend on whether the promotion status is 1
        Drawable statusBackgroundByPromotion;
        String statusText;
        int countdownTextColorByPromotion;
        int statusTextColorByPromotion;
        Drawable countdownBackgroundByPromotion;
        // 0x2880280 is the OR of the five non-zero-status bits, so this block runs only for a
        // non-zero promotion status; for status 0 it is skipped and its outputs stay null or 0.
        if ((dirtyFlags & 0x2880280L) != 0) {
            // Example: status 1 gives the active drawables, text_red colors and promotion_ongoing;
            // status 2, or any other non-zero value including negatives, gives the upcoming
            // drawables, goods_status_upcoming_text colors and promotion_ended.
            boolean promotionStatusIs1 = dataPromotionStatus == 1;
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= promotionStatusIs1 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= promotionStatusIs1 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= promotionStatusIs1 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= promotionStatusIs1 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= promotionStatusIs1 ? 0x400000L : 0x200000L;
            }
            statusBackgroundByPromotion = (dirtyFlags & 0x80L) != 0
                    ? AppCompatResources.getDrawable(mTvStatus.getContext(), promotionStatusIs1 ? belteNia.dcloud.R.drawable.goods_status_bg_active : belteNia.dcloud.R.drawable.goods_status_bg_upcoming)
                    : null;
            statusText = (dirtyFlags & 0x800000L) != 0
                    ? mTvStatus.getResources().getString(promotionStatusIs1 ? belteNia.dcloud.R.string.promotion_ongoing : belteNia.dcloud.R.string.promotion_ended)
                    : null;
            if ((dirtyFlags & 0x2000000L) != 0) {
                countdownTextColorByPromotion = promotionStatusIs1
                        ? ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.text_red)
                        : ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_upcoming_text);
            } else {
                countdownTextColorByPromotion = 0;
            }
            statusTextColorByPromotion = (dirtyFlags & 0x200L) != 0
                    ? promotionStatusIs1 ? ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.text_red)
                    : ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_upcoming_text) : 0;
            if ((dirtyFlags & 0x80000L) != 0) {
                countdownBackgroundByPromotion = AppCompatResources.getDrawable(mTvCountdownTime.getContext(),
                        promotionStatusIs1 ? belteNia.dcloud.R.drawable.goods_countdown_bg_active : belteNia.dcloud.R.drawable.goods_countdown_bg_upcoming);
            } else {
                countdownBackgroundByPromotion = null;
            }
        } else {
            statusTextColorByPromotion = 0;
            countdownTextColorByPromotion = 0;
            statusBackgroundByPromotion = null;
            statusText = null;
            countdownBackgroundByPromotion = null;
        }

        // The bits OR-ed in above never touch 0x6, so this equals dataDirty.
        long bindDirty = dirtyFlags & 0x6L;
        Drawable countdownBackground;
        int countdownTextColor;
        int statusTextColor;
        Drawable statusBackground;
        if (bindDirty != 0) {
            // a promotion status of 0 overrides the status-dependent styles
            statusBackground = promotionStatusIs0
                    ? AppCompatResources.getDrawable(mTvStatus.getContext(), belteNia.dcloud.R.drawable.goods_status_bg_ended) : statusBackgroundByPromotion;
            // Example: status 0 gives the ended drawables and goods_status_ended_text colors on
            // both the status and countdown views.
            statusTextColor = promotionStatusIs0
                    ? ViewDataBinding.getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_ended_text) : statusTextColorByPromotion;
            countdownBackground = promotionStatusIs0
                    ? AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_ended)
                    : countdownBackgroundByPromotion;
            // Only status 0 replaces statusText; any other status keeps the text chosen in the
            // block above.
            if (promotionStatusIs0) {
                statusText = mTvStatus.getResources().getString(belteNia.dcloud.R.string.promotion_not_started);
            }
            countdownTextColor = promotionStatusIs0
                    ? ViewDataBinding.getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_ended_text) : countdownTextColorByPromotion;
        } else {
            countdownTextColor = 0;
            statusTextColor = 0;
            countdownBackground = null;
            statusBackground = null;
            statusText = null;
        }

        // Writes every data-driven view in one pass, so a data change updates the image, name,
        // sold count, status and countdown together.
        if (bindDirty != 0) {
            ImageLoader.loadImage(mIvPic, dataThumbnail);
            ViewBindingAdapter.setBackground(mTvCountdownTime, countdownBackground);
            mTvCountdownTime.setTextColor(countdownTextColor);
            mTvCountdownTime.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(mTvDes, dataGoodsName);
            TextViewBindingAdapter.setText(mTvHaveSale, haveSaleText);
            mTvHaveSale.setVisibility(haveSaleVisibility);
            ViewBindingAdapter.setBackground(mTvStatus, statusBackground);
            TextViewBindingAdapter.setText(mTvStatus, statusText);
            mTvStatus.setTextColor(statusTextColor);
            mTvStatus.setVisibility(statusVisibility);
        }
        // The click callback never changes, so it is attached only on a full rebind and not on
        // each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        GroupBuyListener Listener = mListener;
        belteNia.dcloud.data.bean.GroupByDetailData data = mData;
        // A click does nothing until a listener is set; the data is passed as it is and may be
        // null, and sourceId is not checked because this binding has a single callback.
        if (Listener != null) {
            Listener.onItemClick(data);
        }
    }
    // dirty flags: 0x1 listener, 0x2 data, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

}
