/*
 * Concrete binding for activity_main: it locates the views by id once and hands them to the parent
 * constructor. It then runs a minimal rebind cycle. With no variables or expressions, its only
 * state is a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package belteNia.dcloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root
    // FrameLayout, so the ids take slots 1 to 3, and the count 4 passed to mapBindings covers all
    // four slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mCompose, 1);
    sViewsWithIds.put(R.id.mVp2, 2);
    sViewsWithIds.put(R.id.mNavView, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because nothing observable is tracked. Slots are cast in the parent's
    // argument order, which is not slot order: the nav view sits in slot 3 but is the second
    // argument.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's plain tag, which mapBindings used to match views; setRootTag then
    // links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so 0x1L marks the whole binding dirty.
        mDirtyFlags = 0x1L;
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
    // There are no variables, so every id, known or not, is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to evaluate, clearing the flags is the whole rebind, after which
   * hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
