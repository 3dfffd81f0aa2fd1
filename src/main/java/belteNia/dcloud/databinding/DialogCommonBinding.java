/*
 * Holds the views of the common dialog layout, four FontTextView fields and one plain View, as
 * non-null public fields. It declares no bindable variables, so a caller only inflates or binds
 * the layout and then works with the views directly. The overloads without a component pass
 * DataBindingUtil's default one to the overloads that take a component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

 abstract public class DialogCommonBinding extends ViewDataBinding {

     @NonNull
     public final FontTextView mTvCancel;
     @NonNull
     public final FontTextView mTvContent;
     @NonNull
     public final FontTextView mTvSure;
     @NonNull
     public final FontTextView mTvTitle;
     @NonNull
     public final View view;

    public DialogCommonBinding(Object bindingComponent, View root, int localFieldCount
        , com.base.jetpackmvvm.widget.FontTextView mTvCancel
        , com.base.jetpackmvvm.widget.FontTextView mTvContent
        , com.base.jetpackmvvm.widget.FontTextView mTvSure
        , com.base.jetpackmvvm.widget.FontTextView mTvTitle
        , android.view.View view
        ) {
        // localFieldCount comes from the subclass; DialogCommonBindingImpl passes 0 because it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.mTvCancel = mTvCancel;
        this.mTvContent = mTvContent;
        this.mTvSure = mTvSure;
        this.mTvTitle = mTvTitle;
        this.view = view;
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate and bind overloads use layout belteNia.dcloud.R.layout.dialog_common, and the result is cast to this
        // class.
        return (DialogCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_common, null, false, bindingComponent);
    }
    public static DialogCommonBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCommonBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.dialog_common);
    }
}
