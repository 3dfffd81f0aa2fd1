/*
 * Binds the comment-input dialog layout to a PostDetailViewModel. Two StateFlows on the view model
 * drive the edit box background, its text, and the publish button's enabled state, clickability
 * and text color, while a text watcher writes typed text back into the reply flow. setViewModel,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Flow observation is registered inside executeBindings, so a flow is watched
 * only after a bind pass has read it.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import belteNia.dcloud.data.state.PostDetailViewModel;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // Writes the edited text back into viewModel.mReplyContent
    private InverseBindingListener mEtContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReplyContent.value
            String replyTextString = TextViewBindingAdapter.getTextString(mEtContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mReplyContent
            MutableStateFlow<String> viewModelMReplyContent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // Both null checks are needed because setViewModel can replace or clear the view model
            // at any time; with no view model or no flow, the typed text is simply not stored.
            if (viewModelJavaLangObjectNull) {

                viewModelMReplyContent = mViewModel.getMReplyContent();

                viewModelJavaLangObjectNull = (viewModelMReplyContent) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMReplyContent.setValue((replyTextString));
                }
            }
        }
    };

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: index 0 is the root LinearLayoutCompat, 1
        // the edit box and 2 the publish text view, matching the casts in the private constructor;
        // sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as localFieldCount reserves observable slots 0 (mCommentLines) and 1
        // (mReplyContent), the same slot numbers used by updateStateFlowRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers once mapBindings has located the
        // views.
        this.mEtContent.setTag(null);
        this.mTvPublish.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so the first executeBindings sets every
        // view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits with 0x8; this loses
                // nothing because 0x8 is inside both masks 0xd and 0xe in executeBindings, so both
                // branches are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the next executeBindings, and again after any
            // setViewModel, flow change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id leaves the binding untouched and reports false.
        if (17 == variableId) {
            setViewModel((belteNia.dcloud.data.state.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable belteNia.dcloud.data.state.PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model rereads both flows and
            // re-registers slots 0 and 1 against the new view model's flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // requestRebind only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for mCommentLines and 1
        // for mReplyContent; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCommentLines((MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMReplyContent((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCommentLines(MutableStateFlow<java.lang.Integer> ViewModelMCommentLines, int fieldId) {
        // Marks only bit 0x1, which mask 0xd contains but 0xe does not, so a line-count change
        // recomputes just the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReplyContent(MutableStateFlow<java.lang.String> ViewModelMReplyContent, int fieldId) {
        // Marks only bit 0x2, which mask 0xe contains but 0xd does not, so a text change refreshes
        // the edit text and publish button without touching the background.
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
        // Bits are read and cleared together under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PostDetailViewModel viewModel = mViewModel;
        // viewModel.mReplyContent.value.length() > 0
        boolean viewModelMReplyContentValue1Length0 = false;
        // background of mEtContent, chosen by viewModel.mCommentLines.value > 1
        Drawable viewModelMCommentLinesDrawable = null;
        // viewModel.mReplyContent.value
        String viewModelMReplyContentValue1 = null;
        // text color of mTvPublish, chosen by viewModel.mReplyContent.value.length() > 0
        int viewModelMReplyContentValue1Length0TextColor = 0;

        // 0xf covers all four flag bits; the branches below split on 0xd (mCommentLines,
        // viewModel, full rebind) and 0xe (mReplyContent, viewModel, full rebind).
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getMCommentLines()
                    MutableStateFlow<Integer> viewModelMCommentLines = null;
                    if (viewModel != null) {
                        viewModelMCommentLines = viewModel.getMCommentLines();
                    }

                    // Registration is redone on each pass through this branch, so slot 0 follows
                    // whichever flow the current view model returns, or none when the view model
                    // is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMCommentLines);

                    // read viewModel.getMCommentLines().getValue()
                    Integer viewModelMCommentLinesValue = null;
                    if (viewModelMCommentLines != null) {
                        viewModelMCommentLinesValue = viewModelMCommentLines.getValue();
                    }

                    // read viewModel.getMCommentLines().getValue() > (1)
                    boolean viewModelMCommentLinesValue1 = ViewDataBinding.safeUnbox(viewModelMCommentLinesValue) > 1;
                    if(viewModelMCommentLinesValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    viewModelMCommentLinesDrawable = AppCompatResources.getDrawable(mEtContent.getContext(),
                            viewModelMCommentLinesValue1 ? belteNia.dcloud.R.drawable.comment_input_bg_multi : belteNia.dcloud.R.drawable.comment_input_bg_single);
                }

                if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getMReplyContent()
                    MutableStateFlow<String> viewModelMReplyContent = null;
                    if (viewModel != null) {
                        viewModelMReplyContent = viewModel.getMReplyContent();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMReplyContent);

                    // read viewModel.getMReplyContent().getValue()
                    if (viewModelMReplyContent != null) {
                        viewModelMReplyContentValue1 = viewModelMReplyContent.getValue();
                    }

                    // read viewModel.getMReplyContent().getValue().length()
                    int viewModelMReplyContentValueJavaLangStringLength = viewModelMReplyContentValue1 != null ? viewModelMReplyContentValue1.length() : 0;
                    viewModelMReplyContentValue1Length0 = (viewModelMReplyContentValueJavaLangStringLength) > (0);
                    if(viewModelMReplyContentValue1Length0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }

                    // The color resource is chosen by the same flag that enables the button, so
                    // text color and enabled state always change together.
                    viewModelMReplyContentValue1Length0TextColor = getColorFromResource(mTvPublish,
                            viewModelMReplyContentValue1Length0 ? belteNia.dcloud.R.color.comment_publish_disabled : belteNia.dcloud.R.color.comment_publish_enabled);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied only when the background's inputs could have changed; a pass triggered by
            // bit 0x2 alone keeps the last background.
            ViewBindingAdapter.setBackground(mEtContent, viewModelMCommentLinesDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(mEtContent, viewModelMReplyContentValue1);
            // The publish button is clickable and enabled only while the reply text has at least
            // one character.
            mTvPublish.setClickable(viewModelMReplyContentValue1Length0);
            mTvPublish.setEnabled(viewModelMReplyContentValue1Length0);
            mTvPublish.setTextColor(viewModelMReplyContentValue1Length0TextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind (bit 0x8, set by invalidateAll), not on every text
            // change; the last argument is the inverse listener that copies edits into
            // mReplyContent.
            TextViewBindingAdapter.setTextWatcher(mEtContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mEtContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCommentLines
        flag 1 (0x2L): viewModel.mReplyContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
