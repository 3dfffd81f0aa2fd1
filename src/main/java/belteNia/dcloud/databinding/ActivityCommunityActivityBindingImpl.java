/*
 * Wires the activity_community_activity views, whose root is a LinearLayoutCompat, and keeps the
 * included toolbar binding in step with this one. With no expressions in the layout, mDirtyFlags
 * only tracks whether a pass is due. invalidateAll or a toolbar change leads to requestRebind,
 * which leads to executeBindings, which clears the flags and runs the toolbar's bindings. The
 * toolbar is reached through the field include rather than mIncludeToolbar.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunityActivityBindingImpl extends ActivityCommunityActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots; common_toolbar is included in the root (slot 0) and placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {belteNia.dcloud.R.layout.common_toolbar});
    // The refresh layout and list take slots 2 and 3, the indices the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(belteNia.dcloud.R.id.mRefreshLayout, 2);
    sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 3);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ActivityCommunityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field 0, for the included toolbar.
    super(bindingComponent, root, 1
        , (belteNia.dcloud.databinding.CommonToolbarBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Registers the toolbar as a child binding so its changes reach onFieldChange.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks full invalidation; it keeps hasPendingBindings true until the next pass clears
        // it.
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
    // Pending work in the toolbar counts here, since executeBindings runs it.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value; this layout declares no variables.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner on so the toolbar observes under the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((belteNia.dcloud.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(belteNia.dcloud.databinding.CommonToolbarBinding Include, int fieldId) {
    // Field id 0 means the whole toolbar binding changed, which sets bit 0x1.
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
    synchronized(this) {
      // Taking and clearing the flags together under the lock lets changes made during the pass
      // start another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included toolbar's pending bindings, the only work this binding does in a pass.
    executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
