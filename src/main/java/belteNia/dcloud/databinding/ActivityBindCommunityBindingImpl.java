/*
 * Keeps the search EditText in two-way sync with the view model's mSearchContent StateFlow, and
 * passes lifecycle and rebind work on to the included toolbar binding. Changes are kept as bits in
 * mDirtyFlags: setViewModel, flow emissions and invalidateAll set bits, and executeBindings takes
 * and clears them under the lock, then updates only the views those bits affect. Text typed by the
 * user goes back through an InverseBindingListener into mSearchContent. The public constructor
 * must run mapBindings first, because every view field comes from the array it returns.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import belteNia.dcloud.data.state.BindCommunityViewModel;

public class ActivityBindCommunityBindingImpl extends ActivityBindCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all; the common_toolbar layout is included in the root (slot 0) and lands in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {belteNia.dcloud.R.layout.common_toolbar});
    // Views that have an id but no expression get fixed slots 3 to 6; the EditText has an
    // expression, so it takes slot 1 and is absent here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(belteNia.dcloud.R.id.linearLayoutCompat3, 3);
    sViewsWithIds.put(belteNia.dcloud.R.id.mTvSearch, 4);
    sViewsWithIds.put(belteNia.dcloud.R.id.mRvSearch, 5);
    sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private InverseBindingListener mEtSearchandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the user edits the EditText. The text is written into mSearchContent only when
    // both the view model and its flow are non-null, so edits made before a model is set are
    // dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.mSearchContent.setValue(mEtSearch.text())
      //         is viewModel.mSearchContent.setValue((java.lang.String) mEtSearch.getText())
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mEtSearch);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mSearchContent
      MutableStateFlow<String> viewModelMSearchContent = null;
      // viewModel
      BindCommunityViewModel viewModel = mViewModel;
      // viewModel.mSearchContent != null
      boolean viewModelMSearchContentJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelMSearchContent = viewModel.getMSearchContent();

        viewModelMSearchContentJavaLangObjectNull = (viewModelMSearchContent) != (null);
        if (viewModelMSearchContentJavaLangObjectNull) {




          viewModelMSearchContent.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with exactly
   * 0x8.
   */
  private long mDirtyFlags = -1L;
  public ActivityBindCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 7-element array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBindCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: local field 0 is the toolbar binding and local field 1 is the
    // mSearchContent flow, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (belteNia.dcloud.databinding.CommonToolbarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
        );
    // Clears the tag used to find the bound view while mapping, so it does not stay on the
    // EditText.
    this.mEtSearch.setTag(null);
    // Registers the toolbar as a child binding, so its changes reach this binding through local
    // field 0.
    setContainedBinding(this.mIncludeToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, yet it is enough for the first pass: 0x8 & 0xe = 0x8, so the text is
        // set, and 0x8 & 0x8 is non-zero, so the text watcher is installed.
        mDirtyFlags = 0x8L;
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
    // Pending work in the included toolbar counts as pending here too, because executeBindings
    // runs the toolbar's bindings.
    if (mIncludeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 12 is known, the same id setViewModel passes to notifyPropertyChanged; any other
      // id is rejected and returns false.
      if (12 == variableId) {
        setViewModel((belteNia.dcloud.data.state.BindCommunityViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindCommunityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xe mask, so the next pass reads the new model's flow and resets
      // the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so observers in both bindings follow one lifecycle.
    mIncludeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result means the change needs a rebind; unknown slots return false and are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeMIncludeToolbar((belteNia.dcloud.databinding.CommonToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMSearchContent((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMIncludeToolbar(belteNia.dcloud.databinding.CommonToolbarBinding MIncludeToolbar, int fieldId) {
    // Field id 0 means the whole observed object changed, so the entire slot is marked dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMSearchContent(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelMSearchContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them in one locked step means a change that arrives during
    // this pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMSearchContentGetValue = null;
    belteNia.dcloud.data.state.BindCommunityViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMSearchContent = null;

    // 0xe is 0x2 | 0x4 | 0x8: a flow emission, a new view model or a full invalidation each cause
    // the flow to be re-read.
    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.mSearchContent
          viewModelMSearchContent = viewModel.getMSearchContent();
        }
        // Observes whichever flow is current in slot 1, or null when there is no view model, so
        // later emissions come back through onFieldChange as local field 1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMSearchContent);


        if (viewModelMSearchContent != null) {
          // read viewModel.mSearchContent.getValue()
          viewModelMSearchContentGetValue = viewModelMSearchContent.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // When the model or flow is missing, the value passed is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtSearch, viewModelMSearchContentGetValue);
    }
    // Bit 0x8 is set only by invalidateAll, so the watcher is installed at first bind and not
    // again on every emission.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtSearchandroidTextAttrChanged);
    }
    // Runs the included toolbar's pending bindings as part of this pass.
    executeBindingsOn(mIncludeToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): viewModel.mSearchContent
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
