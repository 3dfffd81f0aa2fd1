/*
 * Binds one group-buy goods entry to a row: the goods name, sold count, discount price, and a
 * status badge and countdown whose text, colour, background and visibility depend on the bean's
 * promotion and seckill status. setData stores the bean, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll sets bit 0x2. executeBindings later takes and clears the dirty bits under the
 * object lock and works out every view value from one snapshot of the bean. It writes to the views
 * only when 0x1 or 0x2 was set. Higher bits are set on a local copy to record which branch each
 * condition took, so only the resources for the chosen branch are loaded.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShoppingGoodsOldBindingImpl extends ItemShoppingGoodsOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and put in slots 6 to 10 of the
     * bindings array. Slot 0 is the root, and slots 1 to 5 hold the bound views, which are found
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvPic, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvGroupBuyLabel, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.Mll, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvPrice, 9);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvRushGo, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShoppingGoodsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots; the count must cover
        // the highest index used below, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingGoodsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a wrong index
        // gives a ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[9]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[10]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        // The bound views' lookup tags are cleared once the views are captured, so the tags do not
        // stay on the views after binding.
        this.mTvCountdownTime.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvDiscountPrice.setTag(null);
        this.mTvHaveSale.setTag(null);
        this.mTvStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Runs before any setData, so the first pass fills every view from a null bean: promotion
        // badge and countdown hidden, discount and sold count hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; executeBindings treats 0x2
                // like 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the data variable, the same id passed to notifyPropertyChanged in
        // setData. Other ids return false and change nothing, and a value of another type fails
        // the cast.
        if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.GroupByDetailData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.GroupByDetailData Data) {
        // The field is written outside the lock, but only the dirty bit is needed to make the next
        // pass read it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the bean after setData show
        // only after another setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under one lock, so a setData that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        // mData is read once so every value in this pass comes from the same bean even if setData
        // runs meanwhile.
        belteNia.dcloud.data.bean.GroupByDetailData data = mData;
        java.lang.String tvHaveSaleAndroidStringBuyCountTo = null;
        java.lang.Double dataDiscountPrice = null;
        boolean firstBuy = false;
        boolean discountPrice0 = false;
        int tvDiscountPriceAndroidVisibilityVISIBLEDiscountPrice0 = 0;
        int groupCountdownAndroidVisibilityVISIBLEStatus1 = 0;
        boolean groupByDetailDataPromotionStatus1 = false;
        int dataBuyCount = 0;
        int dataSeckillStatus = 0;
        boolean status1 = false;
        int dataPromotionStatus = 0;
        boolean dataPromotionStatus0 = false;
        int tvHaveSaleAndroidVisibilityGONEFirstBuy = 0;
        android.graphics.drawable.Drawable statusBackgroundByPromotion = null;
        java.lang.String statusTextByPromotion = null;
        int statusColorByPromotion = 0;
        android.graphics.drawable.Drawable countdownBackground = null;
        int countdownColor = 0;
        android.graphics.drawable.Drawable statusBackground = null;
        java.lang.String statusText = null;
        int statusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: promotionStatus 0 takes the not-started
                // branch, seckillStatus 0 hides countdown and status, buyCount 0 hides the sold
                // count, and a null discount unboxes to 0 and hides the discount price.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.discountPrice
                    dataDiscountPrice = data.getDiscountPrice();
                    // read data.buyCount
                    dataBuyCount = data.getBuyCount();
                    // read data.seckillStatus
                    dataSeckillStatus = data.getSeckillStatus();
                    // read data.promotionStatus
                    dataPromotionStatus = data.getPromotionStatus();
                }


                // read data.seckillStatus == 1
                status1 = (dataSeckillStatus) == (1);
                // read data.promotionStatus == 0
                dataPromotionStatus0 = (dataPromotionStatus) == (0);
                // read the sold-count text formatted with data.buyCount
                tvHaveSaleAndroidStringBuyCountTo = mTvHaveSale.getResources().getString(belteNia.dcloud.R.string.goods_sold_count, dataBuyCount);
                // read data.buyCount == 0
                firstBuy = (dataBuyCount) == (0);
            // The bits for promotionStatus other than 0 (0x40, 0x100, 0x100000, 0x1000000,
            // 0x4000000) add up to the mask 0x5100140 tested below. That lookup therefore runs
            // only for those statuses, and promotionStatus 0 loads its own resources further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPromotionStatus0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(status1) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(firstBuy) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read data.discountPrice > 0
                discountPrice0 = androidx.databinding.ViewDataBinding.safeUnbox(dataDiscountPrice) > 0d;
                // read (status1) ? (View.VISIBLE) : (View.GONE)
                groupCountdownAndroidVisibilityVISIBLEStatus1 = (status1) ? (View.VISIBLE) : (View.GONE);
                // read (firstBuy) ? (View.GONE) : (View.VISIBLE)
                tvHaveSaleAndroidVisibilityGONEFirstBuy = (firstBuy) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                if(discountPrice0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
                // For example, discountPrice 12.5 gives VISIBLE, while null, 0 or a negative price
                // gives GONE.
                tvDiscountPriceAndroidVisibilityVISIBLEDiscountPrice0 = (discountPrice0) ? View.VISIBLE : View.GONE;
        }
        // resources that depend on promotionStatus == 1, read only when promotionStatus != 0
        if ((dirtyFlags & 0x5100140L) != 0) {

                // read data.promotionStatus == 1
                groupByDetailDataPromotionStatus1 = (dataPromotionStatus) == (1);
                if((dirtyFlags & 0x40L) != 0) {
                        if(groupByDetailDataPromotionStatus1) {
                                dirtyFlags |= 0x8L;
                        } else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                        if(groupByDetailDataPromotionStatus1) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                        if(groupByDetailDataPromotionStatus1) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                if((dirtyFlags & 0x100L) != 0) {
                        if(groupByDetailDataPromotionStatus1) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                        if(groupByDetailDataPromotionStatus1) {
                                dirtyFlags |= 0x800000L;
                        } else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                if((dirtyFlags & 0x40L) != 0) {
                        // Example: promotionStatus 1 picks goods_status_bg_active, and
                        // promotionStatus 2 (neither 0 nor 1) picks goods_status_bg_upcoming.
                        statusBackgroundByPromotion = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvStatus.getContext(), groupByDetailDataPromotionStatus1 ? belteNia.dcloud.R.drawable.goods_status_bg_active : belteNia.dcloud.R.drawable.goods_status_bg_upcoming);
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                        // Any nonzero status other than 1 shows promotion_ended text; status 0
                        // never reaches here and gets promotion_not_started below.
                        statusTextByPromotion = mTvStatus.getResources().getString(groupByDetailDataPromotionStatus1 ? belteNia.dcloud.R.string.promotion_ongoing : belteNia.dcloud.R.string.promotion_ended);
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                        // countdownColor and countdownBackground are set directly here, so the
                        // nonzero branch below needs to copy only the status values.
                        countdownColor = groupByDetailDataPromotionStatus1 ? getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.text_red) : getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_upcoming_text);
                }
                if((dirtyFlags & 0x100L) != 0) {
                        statusColorByPromotion = groupByDetailDataPromotionStatus1 ? getColorFromResource(mTvStatus, belteNia.dcloud.R.color.text_red) : getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_upcoming_text);
                }
                if((dirtyFlags & 0x100000L) != 0) {
                        countdownBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvCountdownTime.getContext(), groupByDetailDataPromotionStatus1 ? belteNia.dcloud.R.drawable.goods_countdown_bg_active : belteNia.dcloud.R.drawable.goods_countdown_bg_upcoming);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // promotionStatus == 0 uses its own resources instead of the promotionStatus == 1 choices
                if(dataPromotionStatus0) {
                        // The status-0 branch loads all five values itself, because the block
                        // above was skipped for it.
                        statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvStatus.getContext(), belteNia.dcloud.R.drawable.goods_status_bg_ended);
                        statusColor = getColorFromResource(mTvStatus, belteNia.dcloud.R.color.goods_status_ended_text);
                        countdownBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvCountdownTime.getContext(), belteNia.dcloud.R.drawable.goods_countdown_bg_ended);
                        statusText = mTvStatus.getResources().getString(belteNia.dcloud.R.string.promotion_not_started);
                        countdownColor = getColorFromResource(mTvCountdownTime, belteNia.dcloud.R.color.goods_status_ended_text);
                }
                else {
                        // These three locals were filled above only because promotionStatus is
                        // nonzero here, so none of them is still null or 0 from its default.
                        statusBackground = statusBackgroundByPromotion;
                        statusColor = statusColorByPromotion;
                        statusText = statusTextByPromotion;
                }
        }
        // If a pass runs with neither 0x1 nor 0x2 set, the views keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvCountdownTime, countdownBackground);
            this.mTvCountdownTime.setTextColor(countdownColor);
            // Countdown and status share one visibility: seckillStatus 1 shows both, and any other
            // value hides both, whatever the promotion status.
            this.mTvCountdownTime.setVisibility(groupCountdownAndroidVisibilityVISIBLEStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDes, dataGoodsName);
            this.mTvDiscountPrice.setVisibility(tvDiscountPriceAndroidVisibilityVISIBLEDiscountPrice0);
            // The sold text is formatted even when buyCount is 0; it is then only hidden, not
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvHaveSale, tvHaveSaleAndroidStringBuyCountTo);
            this.mTvHaveSale.setVisibility(tvHaveSaleAndroidVisibilityGONEFirstBuy);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvStatus, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvStatus, statusText);
            this.mTvStatus.setTextColor(statusColor);
            this.mTvStatus.setVisibility(groupCountdownAndroidVisibilityVISIBLEStatus1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
