/*
 * Binds a CommunityDetailEntity onto a goods item whose root is a FrameLayout. The comment, share
 * and like counts become text, the price Compose view is hidden when the price string is empty,
 * and the like count's color follows likeStatus. The constructor maps the inflated tree into eight
 * slots, passes the views to the parent and marks everything dirty. setData stores the entity and
 * sets bit 0x1, and requestRebind schedules executeBindings. That pass takes and clears the dirty
 * bits under the object lock, then reads the entity and writes the views.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belteNia.dcloud.R;

public class ItemHomeGoodsBindingImpl extends ItemHomeGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are views found by id that carry no expressions; slot 0 (the root) and
        // slots 1 to 4 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.mTvTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemHomeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound views at 1 to 4 and three id-only views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's order, not slot order. Three FontTextView arguments
        // share a type, so swapping two indices would still compile and would silently put the
        // wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate the bound views, now that each view is held
        // in a field.
        this.mTvComment.setTag(null);
        this.mTvPriceCompose.setTag(null);
        this.mTvShare.setTag(null);
        this.mTvUp.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before setData. With a null entity,
        // each count shows "0", the price view is GONE and the like count takes valuesUndold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setData notifies. Any other id returns false
        // so the caller can tell it was not handled here.
        if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.CommunityDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.CommunityDetailEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept and both are handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings instead of writing the
        // views now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: nothing observable is tracked, so only setData or
        // invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setData that arrives while
            // views are being written sets a fresh bit. That bit triggers another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        belteNia.dcloud.data.bean.CommunityDetailEntity Data = mData;
        java.lang.String dataPrice = null;
        boolean isEmptyDataPrice = false;
        int isEmptyDataPriceViewGONEViewVISIBLE = 0;
        int colorValueUndold = 0;
        boolean dataLikeStatusInt0 = false;
        java.lang.String dataShareNumToString = null;
        int dataShareNum1 = 0;
        java.lang.String dataCommentNumToString = null;
        java.lang.String dataLikeNumToString = null;
        int dataLikeStatus = 0;
        int dataCommentNum1 = 0;
        int dataLikeNum1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, the defaults declared above stand: counts of 0, a null price
                // and likeStatus 0.
                if (Data != null) {
                    // read Data.commentNum
                    dataCommentNum1 = Data.getCommentNum();
                    // read Data.likeNum
                    dataLikeNum1 = Data.getLikeNum();
                    // read Data.price
                    dataPrice = Data.getPrice();
                    // read Data.likeStatus
                    dataLikeStatus = Data.getLikeStatus();
                    // read Data.shareNum
                    dataShareNum1 = Data.getShareNum();
                }
            // Counts become text through concatenation: 12 becomes "12", and a missing entity
            // gives "0".
            dataCommentNumToString = (dataCommentNum1)+"";
            dataLikeNumToString = (dataLikeNum1)+"";
                // read TextUtils.isEmpty(Data.price)
                isEmptyDataPrice = android.text.TextUtils.isEmpty(dataPrice);
                // read Data.likeStatus == 0
                dataLikeStatusInt0 = (dataLikeStatus) == (0);
            dataShareNumToString = (dataShareNum1)+"";
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyDataPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLikeStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (TextUtils.isEmpty(Data.price)) ? View.GONE : View.VISIBLE
                isEmptyDataPriceViewGONEViewVISIBLE = ((isEmptyDataPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Data.likeStatus == 0) ? @color/valuesUndold : @color/valuesRed
                colorValueUndold = ((dataLikeStatusInt0) ? (getColorFromResource(mTvUp, R.color.valuesUndold)) : (getColorFromResource(mTvUp, R.color.valuesRed)));
        }
        // The view writes sit under the same 0x3 test as the reads, so a pass with no dirty bits
        // leaves the screen unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvComment, dataCommentNumToString);
            this.mTvPriceCompose.setVisibility(isEmptyDataPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvShare, dataShareNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvUp, dataLikeNumToString);
            // The like count is grey only when likeStatus is 0 (not liked); any other value,
            // including negatives, uses valuesRed.
            this.mTvUp.setTextColor(colorValueUndold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.price) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.price) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.likeStatus == 0 ? @color/valuesRed : @color/valuesUndold
        flag 5 (0x20L): data.likeStatus == 0 ? @color/valuesRed : @color/valuesUndold
    flag mapping end*/
}
