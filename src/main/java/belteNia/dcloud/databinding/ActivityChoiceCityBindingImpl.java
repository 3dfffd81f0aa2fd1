/*
 * Wires the activity_choice_city views and keeps the included toolbar binding in step with this
 * one. The layout has no expressions of its own, so dirty-flag handling only controls when the
 * toolbar's bindings run and whether work is pending. Calls flow as invalidateAll or a toolbar
 * change, then requestRebind, then executeBindings, which clears the flags and runs the toolbar's
 * bindings.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityChoiceCityBindingImpl extends ActivityChoiceCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots; common_toolbar is included in the root (slot 0) and placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {belteNia.dcloud.R.layout.common_toolbar});
    // Views found by id fill slots 2 to 4; the constructor reads them by those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 2);
    sViewsWithIds.put(belteNia.dcloud.R.id.mTvLetter, 3);
    sViewsWithIds.put(belteNia.dcloud.R.id.mSideBar, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll sets exactly 0x2.
   */
  private long mDirtyFlags = -1L;
  public ActivityChoiceCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChoiceCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field 0, which holds the included toolbar.
    super(bindingComponent, root, 1
        , (belteNia.dcloud.databinding.CommonToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (belteNia.dcloud.widget.SideLetterBar) bindings[4]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
        );
    // Registers the toolbar as a child so its changes come back through onFieldChange.
    setContainedBinding(this.mIncludeToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; with no expressions here it only makes the binding
        // report pending work until the next pass.
        mDirtyFlags = 0x2L;
    }
    mIncludeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the toolbar also counts, because executeBindings runs it.
    if (mIncludeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the toolbar so both bindings observe under one lifecycle.
    mIncludeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (the toolbar) is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMIncludeToolbar((belteNia.dcloud.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMIncludeToolbar(belteNia.dcloud.databinding.CommonToolbarBinding MIncludeToolbar, int fieldId) {
    // Field id 0 means the whole toolbar binding changed; it sets bit 0x1 and asks for a rebind.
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
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a change made during this pass start a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only work in a pass: run the included toolbar's pending bindings.
    executeBindingsOn(mIncludeToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
