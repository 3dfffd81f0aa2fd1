/*
 * Connects a GoodsShareEntity to the share-goods views. setGoodsData stores the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When the rebind runs,
 * executeBindings takes and clears the flags under the lock. If either bit is set, it copies the
 * entity's name into the title and picks the button background from the off-shelf status.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.GoodsShareEntity;

public class LayoutShareGoodsBindingImpl extends LayoutShareGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and the price view are found by id and fill slots 3 and 4; slots 0 to 2 are
        // tagged views, so the array needs five entries.
        sViewsWithIds.put(R.id.mImage, 3);
        sViewsWithIds.put(R.id.mTvPrice, 4);
    }

    private long mDirtyFlags = -1L;

    public LayoutShareGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShareGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (FontTextView) bindings[2]
            , (ComposeView) bindings[4]
            , (FontMediumTextView) bindings[1]
            );
        this.mClShare.setTag(null);
        this.mTvButton.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing any pending goodsData bit;
                // executeBindings still rereads goodsData because it acts on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable id accepted, and its value is cast to GoodsShareEntity, so a
        // value of another type throws ClassCastException. Any other id returns false and stores
        // nothing.
        if (5 == variableId) {
            setGoodsData((GoodsShareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsData(@Nullable GoodsShareEntity GoodsData) {
        this.mGoodsData = GoodsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter call that arrives
            // during the rebind leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsShareEntity goodsData = mGoodsData;
        Drawable mboundView2Drawable = null;
        int goodsDataOffShelfStatus = 0;
        String goodsDataName = null;

        // 0x1L: goodsData was set, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

                // A null goodsData leaves the status at 0 and the name null, so the title text is
                // cleared and the status check below takes the 0 branch.
                if (goodsData != null) {
                    goodsDataOffShelfStatus = goodsData.getOffShelfStatus();
                    goodsDataName = goodsData.getName();
                }

                boolean goodsDataOffShelfStatusBoolean = false;
                // Example: status 0, including the null case, selects
                // share_goods_button_off_shelf_bg, while status 1 or any other value selects
                // share_goods_button_bg. Both drawables are loaded from the button's own context.
                goodsDataOffShelfStatusBoolean = (goodsDataOffShelfStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsDataOffShelfStatusBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                mboundView2Drawable = ((goodsDataOffShelfStatusBoolean) ? (AppCompatResources.getDrawable(mTvButton.getContext(), R.drawable.share_goods_button_off_shelf_bg)) : (AppCompatResources.getDrawable(mTvButton.getContext(), R.drawable.share_goods_button_bg)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mTvButton, mboundView2Drawable);
            TextViewBindingAdapter.setText(this.mTvTitle, goodsDataName);
        }
    }
}
