/*
 * Concrete binding for dialog_auction_list, whose layout declares no variables and no observed
 * fields. It locates the root RelativeLayout and the four id'd views for the base class, then
 * marks one dirty bit so a bind pass runs. Its bind pass only clears that bit, because there is
 * nothing to copy into the views.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.R;

public class DialogAuctionListBindingImpl extends DialogAuctionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four id'd views fill slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.fontTextView15, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogAuctionListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root plus the four id'd views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogAuctionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 0 observed local fields, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
            , (FontTextView) views[1] /*fontTextView15*/
            , (AppCompatImageView) views[2] /*mIvClose*/
            , (SmartRefreshLayout) views[3] /*mRefreshLayout*/
            , (RecyclerView) views[4] /*mRv*/
            );
        this.mboundView0 = (RelativeLayout) views[0];
        // Clearing the root's tag removes the marker used to locate it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; it just keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 1L;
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
