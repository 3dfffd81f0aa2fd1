/*
 * Keeps the nickname edit text and viewModel.mEtNickName (a MutableLiveData<String>) in two-way
 * sync. mDirtyFlags uses three bits: 0x1 means the LiveData's value changed, 0x2 means the model
 * was replaced and 0x4 means full invalidation. setViewModel, onFieldChange and invalidateAll set
 * these bits under the instance lock. executeBindings then snapshots and clears them, re-registers
 * the observer on the current LiveData and pushes its value into the field. The inverse listener
 * carries edits back into the LiveData. It is installed only on passes that include the 0x4 bit,
 * which the constructor's invalidateAll sets.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belteNia.dcloud.BR;
import belteNia.dcloud.R;
import belteNia.dcloud.data.state.EditInfoViewModel;

public class DialogNicknameBindingImpl extends DialogNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the array mapBindings fills; slot 0 is the root. Slot 1, the edit text,
    // has no id entry because it carries a binding expression and is located by its tag.
    sViewsWithIds.put(R.id.mTvTitle, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.mTvCancel, 4);
    sViewsWithIds.put(R.id.mTvSure, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Runs on every text change through the watcher installed in executeBindings. It copies the
   * field's current text into viewModel.mEtNickName. If the model or its LiveData is null, the
   * edit is not stored anywhere.
   */
  private InverseBindingListener mEtNickandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inputMEtNickNametext = TextViewBindingAdapter.getTextString(mEtNickName);
      // localize variables for thread safety
      // viewModel.mEtNickName
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEtNickName = null;
      // viewModel
      EditInfoViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mEtNickName
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEtNickNameJavaLangObjectNull = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelMEtNickNameJavaLangObjectNull = viewModel.getMEtNickName();
        // viewModel.mEtNickName != null
        boolean viewModelMEtNickNameJavaLangObjectNull1 = false;
        viewModelMEtNickNameJavaLangObjectNull1 = (viewModelMEtNickNameJavaLangObjectNull) != (null);
        if (viewModelMEtNickNameJavaLangObjectNull1) {

          viewModelMEtNickName = viewModelMEtNickNameJavaLangObjectNull;
          // Setting the LiveData fires onFieldChange and a rebind that writes the same text back.
          // TextViewBindingAdapter.setText skips unchanged text, so the cursor does not jump and
          // no loop forms.
          viewModelMEtNickName.setValue(((java.lang.String) (inputMEtNickNametext)));
        }
      }
    }
  };

  public DialogNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of views collected: the root plus the five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument 1 reserves one observable slot (local field 0), used for the mEtNickName
    // LiveData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.mEtNickName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the flags rather than OR-ing them, but 0x4 still matches the 0x7 mask, so
        // the next pass redoes every binding.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type for
    // this id throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((EditInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable EditInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The binding itself is Observable, so listeners on the viewModel property are told about the
    // swap.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings through
    // updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMEtNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMEtNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEtNickName, int fieldId) {
    // A LiveData change arrives with BR._all. It sets bit 0x1 and returns true to ask for a
    // rebind.
    if (fieldId == BR._all) {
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
      // Snapshot-and-clear under the lock means flags raised during this pass schedule a new pass
      // instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMEtNickNameGetValue = null;
    EditInfoViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEtNickName = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        viewModelMEtNickName = viewModel.getMEtNickName();
      }
      // Moves the observer to the current model's LiveData and drops the previous one. A null
      // model unregisters the slot.
      updateLiveDataRegistration(0, viewModelMEtNickName);

      // If the model or its LiveData is null, the text stays null and setText empties the field.
      if (viewModelMEtNickName != null) {
        viewModelMEtNickNameGetValue = viewModelMEtNickName.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtNickName, viewModelMEtNickNameGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only the inverse listener is attached; the three nulls install no before, on or after
        // callbacks. setTextWatcher replaces the previously tracked watcher, so repeated
        // invalidations do not stack listeners.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNickandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mEtNickName
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
