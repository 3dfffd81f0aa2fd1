/*
 * Implements the flash-sale binding by managing four nested flash_sale_one bindings as children.
 * The constructor maps the layout into seven slots, hands the children to the parent and registers
 * each one as contained. Its own dirty flags hold one bit per child plus a separate marker bit. A
 * child sets its bit when it reports field id 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all fan out to the four children.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import belteNia.dcloud.R;

public class ItemHomeFlashSaleBindingImpl extends ItemHomeFlashSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 is mLlFlashOne, 2 is the second row, and
        // 3 to 6 are the included children.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 holds two flash_sale_one includes that land in slots 3 and 4, which become
        // include1 and include2.
        sIncludes.setIncludes(1, 
            new String[] {"flash_sale_one", "flash_sale_one"},
            new int[] {3, 4},
            new int[] {R.layout.flash_sale_one, R.layout.flash_sale_one});
        // Slot 2 holds the other two includes, in slots 5 and 6, which become include3 and
        // include4.
        sIncludes.setIncludes(2, 
            new String[] {"flash_sale_one", "flash_sale_one"},
            new int[] {5, 6},
            new int[] {R.layout.flash_sale_one, R.layout.flash_sale_one});
        // There is no id table, so the views are found through tags and the include records above.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ItemHomeFlashSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observed slot per child; the casts read slots 3 to 6
        // for the children and slot 1 for the row.
        super(bindingComponent, root, 4
            , (belteNia.dcloud.databinding.FlashSaleOneBinding) bindings[3]
            , (belteNia.dcloud.databinding.FlashSaleOneBinding) bindings[4]
            , (belteNia.dcloud.databinding.FlashSaleOneBinding) bindings[5]
            , (belteNia.dcloud.databinding.FlashSaleOneBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Registers each child as contained in this binding, so a child's rebind requests are
        // routed through this one.
        setContainedBinding(this.include1);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        // Clears the plain tags that mapping read on the three bound layouts before the binding is
        // attached to the root.
        this.mLlFlashOne.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the marker that is kept apart from the four per-child bits; each
                // child is invalidated on its own just below.
                mDirtyFlags = 0x10L;
        }
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        // One rebind request follows all four child invalidations, so the children are picked up
        // in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn; a single child with pending work
        // is enough to return true.
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent gets the owner first, then each child gets the same owner, so all five
        // bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the include numbering: 0 is include4, 1 is include1, 2 is
        // include2 and 3 is include3, matching bits 0x1, 0x2, 0x4 and 0x8. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude4((belteNia.dcloud.databinding.FlashSaleOneBinding) object, fieldId);
            case 1 :
                return onChangeInclude1((belteNia.dcloud.databinding.FlashSaleOneBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((belteNia.dcloud.databinding.FlashSaleOneBinding) object, fieldId);
            case 3 :
                return onChangeInclude3((belteNia.dcloud.databinding.FlashSaleOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude1(belteNia.dcloud.databinding.FlashSaleOneBinding include, int fieldId) {
        // Only field id 0 marks the child. For example, include1 reporting field 0 turns the flags
        // from 0x0 into 0x2 and returns true, which tells the library a rebind is needed; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(belteNia.dcloud.databinding.FlashSaleOneBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(belteNia.dcloud.databinding.FlashSaleOneBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(belteNia.dcloud.databinding.FlashSaleOneBinding include, int fieldId) {
        // include4 owns bit 0x1 because it holds local field 0, not because of its place in the
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in order from include1 to include4.
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
    }
    //dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): include4
        flag 1 (0x2L): include1
        flag 2 (0x4L): include2
        flag 3 (0x8L): include3
        flag 4 (0x10L): null
    flag mapping end*/
}
