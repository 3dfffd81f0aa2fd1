/*
 * Keeps an input field and a publish button in step with a reply name and a post-detail view
 * model, and writes typed text back into the view model. Setters and StateFlow callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and recomputes only the view properties whose inputs changed. Bit 0x1 marks the comment-line
 * flow, 0x2 the reply-content flow, 0x4 the reply name, 0x8 the view model and 0x10 a full
 * refresh. Typing in the field runs mEtContentTextAttrChanged, which pushes the text into the
 * reply-content flow; that flow's change comes back through onFieldChange as bit 0x2.
 */
package belteNia.dcloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

public class DialogCommentNewBindingImpl extends DialogCommentNewBinding {

    /**
     * Both tables are null because the three bound views are found by mapBindings without an id
     * lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Three slots are mapped: 0 is the root layout, 1 the edit text and 2 the publish text view,
     * in the order the private constructor reads them.
     */
    public DialogCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the comment-line flow and id 1
        // for the reply-content flow, matching the ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            );
        this.mEtContent.setTag(null);
        this.mTvPublish.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings pass applies every
        // expression, including attaching the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x14, 0x19, 0x1a, 0x1b and
                // 0x10 itself), so all outputs are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a flow change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 9 routes to setReplyName and 12 to setViewModel; any other id changes nothing
     * and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setReplyName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setViewModel((belteNia.dcloud.data.state.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyName(@Nullable java.lang.String ReplyName) {
        this.mReplyName = ReplyName;
        // The reply-name bit is ORed in, so changes from several setters merge into one later
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable belteNia.dcloud.data.state.PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both view-model masks, 0x19 and 0x1a, so a new view model
            // rereads both flows and moves both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the comment-line
        // flow and 1 the reply-content flow; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCommentLines((MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMReplyContent((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCommentLines(MutableStateFlow<java.lang.Integer> ViewModelMCommentLines, int fieldId) {
        // fieldId 0 means the flow's value itself changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReplyContent(MutableStateFlow<java.lang.String> ViewModelMReplyContent, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyName = mReplyName;
        belteNia.dcloud.data.state.PostDetailViewModel viewModel = mViewModel;
        int replyContentLength = 0;
        boolean TvPublishIsEnabled = false;

        int commentLines = 0;
        boolean viewModelMCommentLinesGt1 = false;
        MutableStateFlow<java.lang.Integer> viewModelMCommentLines = null;
        android.graphics.drawable.Drawable etContentBackground = null;
        java.lang.String viewModelMReplyContentR1 = null;
        MutableStateFlow<java.lang.String> viewModelMReplyContent = null;
        int tvPublishTextColor = 0;
        java.lang.String etContentHint = null;
        boolean replyNameIsEmpty = false;


        if((dirtyFlags & 0x14L) != 0) {



                if(!TextUtils.isEmpty(replyName)) {
                    // read replyName is not empty
                    dirtyFlags |= 0x800L;
                }
                else {
                    // read replyName is empty
                    dirtyFlags |= 0x1000L;
                }
        }

        if((dirtyFlags & 0x14L) != 0) {

                    // read replyName is empty
                    replyNameIsEmpty = TextUtils.isEmpty(replyName);
        }
        // 0x1b is the union of the comment-line mask 0x19 and the reply-content mask 0x1a; each
        // inner block checks its own mask.
        if((dirtyFlags & 0x1bL) != 0) {


                if((dirtyFlags & 0x19L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.mCommentLines
                            viewModelMCommentLines = viewModel.getMCommentLines();
                        }
                    // Re-registers slot 0 on the current flow, which is null when there is no view
                    // model. safeUnbox then turns a null value into 0, so no view model gives 0
                    // lines and the > 1 test fails.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMCommentLines);


                        // read ViewModel.mCommentLines.getValue()
                        commentLines = safeUnbox(viewModelMCommentLines != null ? viewModelMCommentLines.getValue() : null);


                         // read ViewModel.mCommentLines.getValue() > 1
                        viewModelMCommentLinesGt1 = (commentLines) > (1);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMCommentLinesGt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // multi-line comments get a different border than single-line ones
                        etContentBackground = viewModelMCommentLinesGt1 ? (AppCompatResources.getDrawable(mEtContent.getContext(), belteNia.dcloud.R.drawable.comment_new_input_bg_single)) : (AppCompatResources.getDrawable(mEtContent.getContext(), belteNia.dcloud.R.drawable.comment_new_input_bg_multi));
                }

                // Runs when the reply-content flow, the view model or a full refresh is flagged.
                if((dirtyFlags & 0x1aL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.mReplyContent
                            viewModelMReplyContent = viewModel.getMReplyContent();
                        }
                    // Slot 1 follows the reply-content flow, and the length of its value decides
                    // the publish state. A null or empty value gives 0 and disables publishing,
                    // while "ok" gives 2, which enables it and picks text_white.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMReplyContent);


                        // read ViewModel.mReplyContent.getValue()
                        viewModelMReplyContentR1 = viewModelMReplyContent != null ? viewModelMReplyContent.getValue() : null;


                        // read length of ViewModel.mReplyContent.getValue(), 0 when null
                        replyContentLength = ((viewModelMReplyContentR1)) == (null) ? 0 : viewModelMReplyContentR1.length();


                         // read length > 0
                        TvPublishIsEnabled = (replyContentLength) > (0);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(TvPublishIsEnabled) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // publish text color depends on whether there is reply content
                        tvPublishTextColor = ViewDataBinding.getColorFromResource(mTvPublish, TvPublishIsEnabled ? belteNia.dcloud.R.color.text_white : belteNia.dcloud.R.color.button_text_disabled);
                }
        }
        // A null or empty reply name picks the plain hint; otherwise the reply hint string is
        // formatted with the name as its argument.
        if((dirtyFlags & 0x14L) != 0) {
            if(replyNameIsEmpty) {
                    etContentHint = mEtContent.getResources().getString(belteNia.dcloud.R.string.comment_input_hint);
            }
            else {
                    etContentHint = mEtContent.getResources().getString(belteNia.dcloud.R.string.comment_reply_hint, replyName);
            }
        }

        // Each view property is written only when a mask covering its inputs is flagged. A new
        // reply name alone (0x4) misses 0x19, so the background is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mEtContent, etContentBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mEtContent.setHint(etContentHint);
        }
        // Text, clickability, enabled state and colour of the publish view all come from the same
        // length test, so they always change together.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtContent, viewModelMReplyContentR1);
            this.mTvPublish.setClickable(TvPublishIsEnabled);
            this.mTvPublish.setEnabled(TvPublishIsEnabled);
            this.mTvPublish.setTextColor(tvPublishTextColor);
        }
        // Only the full-refresh bit attaches the watcher, so it is installed on a full refresh and
        // not on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtContentTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEtContentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the reply-content flow, and writes nothing when the
        // view model or its flow is null. The write returns through onFieldChange slot 1 and marks
        // bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mReplyContent.getValue()
            //         is ViewModel.mReplyContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtContent);
            // ViewModel
            belteNia.dcloud.data.state.PostDetailViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.mReplyContent != null
            boolean viewModelMReplyContentR1JavaLangObjectNull = false;
            // ViewModel.mReplyContent
            MutableStateFlow<java.lang.String> viewModelMReplyContent = null;
            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {



                viewModelMReplyContent = viewModel.getMReplyContent();

                viewModelMReplyContentR1JavaLangObjectNull = (viewModelMReplyContent) != (null);
                if (viewModelMReplyContentR1JavaLangObjectNull) {




                    viewModelMReplyContent.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

}
