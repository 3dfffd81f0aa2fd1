/*
 * Binds dialog_privacy_policy, which has no expressions. The constructor finds the five id'd views
 * and the root ConstraintLayout and passes them to the superclass. Afterwards a single dirty bit
 * is set by invalidateAll and cleared by executeBindings.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public class DialogPrivacyPolicyBindingImpl extends DialogPrivacyPolicyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots in the bindings array, with slot 0 as the root. For example, mLlButton goes
    // to slot 3, which the constructor passes as the first view argument.
    sViewsWithIds.put(R.id.mTvTitle, 1);
    sViewsWithIds.put(R.id.mWebView, 2);
    sViewsWithIds.put(R.id.mLlButton, 3);
    sViewsWithIds.put(R.id.mTvNo, 4);
    sViewsWithIds.put(R.id.mTvOk, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots; this layout watches no LiveData or observable fields.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
        , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the binding tag used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id returns true, and no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions, a pass only clears the flag so hasPendingBindings becomes false.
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
