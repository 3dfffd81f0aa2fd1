/*
 * Concrete binding for activity_my_community that folds the included toolbar binding into its own
 * rebind cycle. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to include. This way the toolbar is invalidated, checked, given the lifecycle owner and
 * rebound together with the outer layout. A change reported by the include sets bit 0 of the dirty
 * flags, while invalidateAll sets bit 1.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import belteNia.dcloud.R;

public class ActivityMyCommunityBindingImpl extends ActivityMyCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0, the toolbar include at 1 and the fragment container at 2.
    // setIncludes on slot 0 records that the include named common_toolbar is a child of the root
    // and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mFragmentContainer, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityMyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because the include is observed as local field 0.
    super(bindingComponent, root, 1
        , (belteNia.dcloud.databinding.CommonToolbarBinding) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    // Registers include as a child binding so that its changes arrive in onFieldChange as local
    // field 0.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the catch-all flag, and bit 0 is left for include changes; this method and
        // onChangeInclude set different bits.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer flags can be clear while the toolbar still waits to rebind, so the include is
    // checked as well.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the toolbar's LiveData bindings follow the same owner as this layout.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is watched; any other id returns false.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeInclude((CommonToolbarBinding) object, fieldId);
  }

  private boolean onChangeInclude(CommonToolbarBinding include, int fieldId) {
    // fieldId 0 is the all-fields change id, so a whole-binding change of the include sets bit 0
    // and returns true to request a rebind.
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
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the include's pending bindings are executed in the same
    // pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
