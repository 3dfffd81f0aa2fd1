/*
 * Exposes the twelve views of the reply-comment dialog layout as non-null public fields: a
 * FontMediumTextView, five FontTextView fields, two image views, an edit box, a RecyclerView, a
 * ConstraintLayout and a LinearLayoutCompat. It declares no bindable variables, so all behavior
 * comes from the code that uses these views. All static inflate and bind overloads name layout
 * dialog_reply_comment and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

 abstract public class DialogReplyCommentBinding extends ViewDataBinding {

     @NonNull
     public final FontMediumTextView fontTextView15;
     @NonNull
     public final ConstraintLayout mClCommentContent;
     @NonNull
     public final AppCompatEditText mEtContent;
     @NonNull
     public final AppCompatImageView mIvClose;
     @NonNull
     public final AppCompatImageView mIvHead;
     @NonNull
     public final FontTextView mIvShare;
     @NonNull
     public final FontTextView mIvUp;
     @NonNull
     public final LinearLayoutCompat mLlReComment;
     @NonNull
     public final RecyclerView mRv;
     @NonNull
     public final FontTextView mTvDes;
     @NonNull
     public final FontTextView mTvName;
     @NonNull
     public final FontTextView mTvTime;

    public DialogReplyCommentBinding(Object bindingComponent, View root, int localFieldCount
        , com.base.jetpackmvvm.widget.FontMediumTextView fontTextView15
        , androidx.constraintlayout.widget.ConstraintLayout mClCommentContent
        , androidx.appcompat.widget.AppCompatEditText mEtContent
        , androidx.appcompat.widget.AppCompatImageView mIvClose
        , androidx.appcompat.widget.AppCompatImageView mIvHead
        , com.base.jetpackmvvm.widget.FontTextView mIvShare
        , com.base.jetpackmvvm.widget.FontTextView mIvUp
        , androidx.appcompat.widget.LinearLayoutCompat mLlReComment
        , androidx.recyclerview.widget.RecyclerView mRv
        , com.base.jetpackmvvm.widget.FontTextView mTvDes
        , com.base.jetpackmvvm.widget.FontTextView mTvName
        , com.base.jetpackmvvm.widget.FontTextView mTvTime
        ) {
        // localFieldCount is chosen by the subclass and sets how many observable slots it may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.fontTextView15 = fontTextView15;
        this.mClCommentContent = mClCommentContent;
        this.mEtContent = mEtContent;
        this.mIvClose = mIvClose;
        this.mIvHead = mIvHead;
        this.mIvShare = mIvShare;
        this.mIvUp = mIvUp;
        this.mLlReComment = mLlReComment;
        this.mRv = mRv;
        this.mTvDes = mTvDes;
        this.mTvName = mTvName;
        this.mTvTime = mTvTime;
    }
    @NonNull
    public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the overload that inflates
        // dialog_reply_comment.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given with attachToRoot false, it still supplies layout parameters to the
        // new root view.
        return (DialogReplyCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_reply_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogReplyCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_reply_comment, null, false, bindingComponent);
    }
    public static DialogReplyCommentBinding bind(@NonNull View view) {
        // Wraps views that were already inflated from dialog_reply_comment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReplyCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding lookup for layout dialog_reply_comment returning this
        // type.
        return (DialogReplyCommentBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.dialog_reply_comment);
    }
}
