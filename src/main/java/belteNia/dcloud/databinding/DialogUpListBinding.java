/*
 * Holds the four views of the up-list dialog layout as public final fields, which a subclass
 * supplies through the constructor: a close icon, a refresh layout, a list and a title. The static
 * factories either inflate dialog_up_list or bind a view that is already inflated. The short
 * overloads fill in the default binding component and forward to the deprecated overloads, which
 * call the ViewDataBinding helpers.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvClose;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRv;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvTitle;
    public DialogUpListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mIvClose, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout,
        androidx.recyclerview.widget.RecyclerView mRv, com.base.jetpackmvvm.widget.FontTextView mTvTitle
    ) {
        // The component, root and local field count go to the base class; the four views are then
        // stored exactly as the caller passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static DialogUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component set globally through DataBindingUtil also
        // applies here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpListBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument inflate below, which inflates with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpListBinding bind(@NonNull View root) {
        // Resolves to bind(View, Object) with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_up_list under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<DialogUpListBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_up_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached, so the layout's root
        // parameters are not resolved against any parent.
        return ViewDataBinding.<DialogUpListBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_up_list, null, false, component);
    }

    @Deprecated
    public static DialogUpListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call builds the binding for this view against dialog_up_list; the cast
        // assumes the result is of this type.
        return (DialogUpListBinding)bind(component, view, belteNia.dcloud.R.layout.dialog_up_list);
    }
}
