/*
 * Holds the views of the comment header layout, a head image and a comment text, together with a
 * bindable post-detail view model. Views arrive through the constructor, while the model is read
 * directly from the field and set through an abstract setter that a subclass implements. The
 * static factories inflate head_comment or bind a view that is already inflated, with the short
 * overloads adding the default binding component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadCommentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvHead;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvComment;
    /**
     * Stays null until setViewModel stores a model; getViewModel returns this field as is.
     */
    @Bindable
    public belteNia.dcloud.data.state.PostDetailViewModel mViewModel;
    public HeadCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mIvHead, com.base.jetpackmvvm.widget.FontTextView mTvComment
    ) {
        // The base class is set up before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvHead = mIvHead;
        this.mTvComment = mTvComment;
    }
    /**
     * Abstract, so the subclass decides how storing a model marks the binding dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable belteNia.dcloud.data.state.PostDetailViewModel viewModel);
    @Nullable
    public belteNia.dcloud.data.state.PostDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to inflate(LayoutInflater, Object), which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadCommentBinding bind(@NonNull View root) {
        // Goes to bind(View, Object) with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates head_comment under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<HeadCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.head_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is returned detached, and its root layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<HeadCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.head_comment, null, false, component);
    }

    @Deprecated
    public static HeadCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding against head_comment; the cast assumes the result is
        // this type.
        return (HeadCommentBinding)bind(component, view, belteNia.dcloud.R.layout.head_comment);
    }
}
