/*
 * Abstract binding for the dialog_comment layout. It holds the content edit text, the publish text
 * view and a bindable PostDetailViewModel variable. Every static inflate and bind method ends in
 * the library's inflateInternal or bind with that layout, using DataBindingUtil's default
 * component when none is given. Subclasses implement setViewModel, and getViewModel returns
 * whatever is in mViewModel.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.PostDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogCommentBinding extends ViewDataBinding {
    @Bindable
    public PostDetailViewModel mViewModel;
    @NonNull
    public final AppCompatEditText mEtContent;
    @NonNull
    public final FontTextView mTvPublish;

    public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText mEtContent, FontTextView mTvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtContent = mEtContent;
        this.mTvPublish = mTvPublish;
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
    }

    public static DialogCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to dialog_comment.
        return (DialogCommentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_comment);
    }

    /**
     * Left to the subclass, which decides how the model reaches mEtContent and mTvPublish.
     */
    public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

    @Nullable
    public PostDetailViewModel getViewModel() {
        // Returns null until a view model has been stored in mViewModel.
        return mViewModel;
    }
}
