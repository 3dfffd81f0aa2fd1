/*
 * Keeps the feedback text field and the view model's mContent StateFlow in step in both
 * directions, shows the entered length against 500 in a counter, and enables the commit button,
 * with a matching background, only when text is present. Setters and flow changes set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The same flow is registered twice, under local field ids 1
 * and 2, so text refreshes and button refreshes are tracked by separate bits. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

import belteNia.dcloud.data.state.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: root at 0, the three views with expressions at 1 to 3, the toolbar
        // include at 4 and id-only views at 5 to 7; the root holds the one include, which lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {belteNia.dcloud.R.layout.common_toolbar});
        // Views needing only an id lookup are mapped from resource id to their slot so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mView, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array laid out as the static
        // tables describe; the private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 for the include, 1 and 2 for the two registrations of
        // mContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (belteNia.dcloud.databinding.CommonToolbarBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tags that were used to locate the expression views.
        this.appCompatEditText.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.include);
        this.mBtCommit.setTag(null);
        this.mTvNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind; field initializers such as the inverse listener have
        // already run, since they execute before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit 0x10, which every mask in
                // executeBindings contains, so the next pass rewrites the field, counter and
                // button and installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar binding too, so a full refresh also covers the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the toolbar still has work; the lock is
            // released before asking the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((belteNia.dcloud.data.state.FeedbackViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable belteNia.dcloud.data.state.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the text mask 0x1a and the button mask 0x1c, so a new view
            // model refreshes the field, counter and button together.
            mDirtyFlags |= 0x8L;
        }
        // Raises a change on the binding itself for observers of the viewModel property, apart
        // from the view refresh.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding works under the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which registration fired; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((belteNia.dcloud.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMContent((MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMContent1((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(belteNia.dcloud.databinding.CommonToolbarBinding Include, int fieldId) {
        // fieldId 0 is the whole-object change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent(MutableStateFlow<String> ViewModelMContent, int fieldId) {
        // Sets only the text bit, so the field and counter refresh without recomputing the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent1(MutableStateFlow<String> ViewModelMContent1, int fieldId) {
        // Sets only the button bit 0x4, which lies in 0x1c but not in 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below works from the same view model even if setViewModel runs
        // meanwhile.
        FeedbackViewModel viewModel = this.mViewModel;
        boolean hasContent;
        String viewmodelMContentGetValue;
        String viewmodelMContentLengthText;
        Drawable mBtCommitBackground;

        // 0x1e is the union of the text and button masks; when none of its bits are set, every
        // computed value falls back to null or false.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Starts true and is cleared below only when the text is empty, so in this branch the
            // enabled state is the default.
            hasContent = true;
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableStateFlow<String> viewmodelMContent = null;
                if (viewModel != null) {
                        // read viewModel.mContent
                        viewmodelMContent = viewModel.getMContent();
                }

                // Re-registers slot 1 on whichever flow the current view model returns, dropping
                // the previous subscription if the flow changed; a null flow only removes it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewmodelMContent);

                // Example: with "abc" the field gets "abc" and the counter reads 3/500; a null
                // model or null value sets the field to null and the counter to 0/500.
                if (viewmodelMContent != null) {
                        // read mContent.getValue()
                        viewmodelMContentGetValue = viewmodelMContent.getValue();
                }
                else {
                        viewmodelMContentGetValue = null;
                }

                // read mContent.getValue().length() + "/500"
                viewmodelMContentLengthText = (viewmodelMContentGetValue != null ? viewmodelMContentGetValue.length() : 0) + "/500";
            }
            else {
                // These nulls are never applied, because the setText block below checks the same
                // 0x1a mask.
                viewmodelMContentGetValue = null;
                viewmodelMContentLengthText = null;
            }
            // Only 0x4, 0x8 and 0x10 affect the button, so a text-only change via bit 0x2 leaves
            // it untouched.
            long commitDirtyFlags = dirtyFlags & 0x1cL;
            if (commitDirtyFlags != 0) {
                MutableStateFlow<String> viewmodelMContent1 = null;
                if (viewModel != null) {
                        // read viewModel.mContent
                        viewmodelMContent1 = viewModel.getMContent();
                }

                // Second registration of the same flow, under slot 2, whose changes set bit 0x4
                // for the button.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewmodelMContent1);

                String viewmodelMContent1GetValue = null;
                if (viewmodelMContent1 != null) {
                        // read mContent.getValue()
                        viewmodelMContent1GetValue = viewmodelMContent1.getValue();
                }

                // the commit button is enabled only when some text was entered
                if ((viewmodelMContent1GetValue != null ? viewmodelMContent1GetValue.length() : 0) <= 0) {
                        // Example: empty text has length 0, so hasContent becomes false; "a" has
                        // length 1 and keeps it true.
                        hasContent = false;
                }
                if (commitDirtyFlags != 0) {
                    if (hasContent) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // The drawable is picked from the same hasContent value that sets enabled below,
                // so the button's look and clickability always agree.
                mBtCommitBackground = AppCompatResources.getDrawable(mBtCommit.getContext(), hasContent ? belteNia.dcloud.R.drawable.btn_commit_enabled : belteNia.dcloud.R.drawable.btn_disabled_gray);
            }
            else {
                // These defaults are discarded, because the button block checks the same 0x1c
                // mask.
                hasContent = false;
                mBtCommitBackground = null;
            }
        }
        else {
            viewmodelMContentGetValue = null;
            viewmodelMContentLengthText = null;
            hasContent = false;
            mBtCommitBackground = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and stops a loop with the inverse listener.
            TextViewBindingAdapter.setText(this.appCompatEditText, viewmodelMContentGetValue);
            TextViewBindingAdapter.setText(this.mTvNum, viewmodelMContentLengthText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind, so the watcher that feeds typing back to mContent
            // is attached once rather than on each text change.
            TextViewBindingAdapter.setTextWatcher(this.appCompatEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, appCompatEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mBtCommit, mBtCommitBackground);
            this.mBtCommit.setEnabled(hasContent);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(include);
    }
    /**
     * Reverse path: each edit is read as a String and written to mContent, and nothing is written
     * when the view model or its flow is null; the flow's change then sets bits 0x2 and 0x4, so
     * the counter and button follow the typing.
     */
    private InverseBindingListener appCompatEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mContent.getValue()
            //         is viewModel.mContent.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(appCompatEditText);
            FeedbackViewModel viewModel = mViewModel;

            boolean viewModelNull = (viewModel) != (null);
            if(viewModelNull) {
                    // read viewModel.mContent
                    MutableStateFlow<String> viewModelMContent = null;
                    viewModelMContent = viewModel.getMContent();


                    boolean mContentNull = (viewModelMContent) != (null);
                if(mContentNull) {
                        // write viewModel.mContent.setValue(callbackArg0)
                        viewModelMContent.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mContent (edit text and counter)
        flag 2 (0x4L): viewModel.mContent (commit button)
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flags 5-8 (0x20L-0x100L): commit button state branches
    flag mapping end*/
}
