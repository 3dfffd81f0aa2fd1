/*
 * Declares the views and the click-handler variable of the comment-list dialog layout, exposing
 * each view found at inflation as a non-null public field. The static inflate and bind methods all
 * resolve to layout dialog_comment_list and cast the result to this type. The shorter overloads
 * pass DataBindingUtil's default component. The handler is stored in mClick through the abstract
 * setClick, which a subclass implements, and is read back with getClick.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.ui.dialog.CommentListDialogFragment;

 abstract public class DialogCommentListBinding extends ViewDataBinding {

     @NonNull
     public final FontTextView fontTextView15;
     @NonNull
     public final AppCompatImageView mIvClose;
     @NonNull
     public final FontTextView mIvShare;
     @NonNull
     public final FontTextView mIvUp;
     @NonNull
     public final LinearLayoutCompat mLlReComment;
     @NonNull
     public final SmartRefreshLayout mRefreshLayout;
     @NonNull
     public final RecyclerView mRv;
     @NonNull
     public final FontTextView mTvContent;
     @Bindable
     public CommentListDialogFragment.ClickHandler mClick;

    public DialogCommentListBinding(Object bindingComponent, View root, int localFieldCount
        , com.base.jetpackmvvm.widget.FontTextView fontTextView15
        , androidx.appcompat.widget.AppCompatImageView mIvClose
        , com.base.jetpackmvvm.widget.FontTextView mIvShare
        , com.base.jetpackmvvm.widget.FontTextView mIvUp
        , androidx.appcompat.widget.LinearLayoutCompat mLlReComment
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
        , androidx.recyclerview.widget.RecyclerView mRv
        , com.base.jetpackmvvm.widget.FontTextView mTvContent
        ) {
        // localFieldCount comes from the subclass and sets how many observable slots it may
        // register for change tracking.
        super(bindingComponent, root, localFieldCount);
        this.fontTextView15 = fontTextView15;
        this.mIvClose = mIvClose;
        this.mIvShare = mIvShare;
        this.mIvUp = mIvUp;
        this.mLlReComment = mLlReComment;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
        this.mTvContent = mTvContent;
    }
    public abstract void setClick(@Nullable CommentListDialogFragment.ClickHandler click);
    @Nullable
    public CommentListDialogFragment.ClickHandler getClick() {
        return mClick;
    }
    @NonNull
    public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by delegating to the overload that takes
        // a component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_comment_list, null, false, bindingComponent);
    }
    public static DialogCommentListBinding bind(@NonNull View view) {
        // Wraps a view hierarchy that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding lookup for dialog_comment_list, the layout id passed
        // here, returning this type.
        return (DialogCommentListBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.dialog_comment_list);
    }
}
