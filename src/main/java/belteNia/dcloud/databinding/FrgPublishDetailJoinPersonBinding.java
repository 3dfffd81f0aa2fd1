/*
 * Exposes the two views of the post-detail participant page, a refresh layout and a child list, as
 * public final fields that a subclass fills through the constructor. The static factories either
 * inflate frg_publish_detail_join_person or bind an existing view. The plain overloads add the
 * default binding component and pass control to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrgPublishDetailJoinPersonBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final belteNia.dcloud.widget.recyclerview.ChildRecyclerView mRv;
    public FrgPublishDetailJoinPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, belteNia.dcloud.widget.recyclerview.ChildRecyclerView mRv
    ) {
        // The base class gets the component, root and local field count first; the views are
        // stored afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }

    @NonNull
    public static FrgPublishDetailJoinPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgPublishDetailJoinPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflate(LayoutInflater, Object), which inflates detached from any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgPublishDetailJoinPersonBinding bind(@NonNull View root) {
        // Reaches bind(View, Object) with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgPublishDetailJoinPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates frg_publish_detail_join_person into the given parent, attaching
        // only when asked, and returns this binding type.
        return ViewDataBinding.<FrgPublishDetailJoinPersonBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_publish_detail_join_person, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FrgPublishDetailJoinPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached view whose root layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<FrgPublishDetailJoinPersonBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_publish_detail_join_person, null, false, component);
    }

    @Deprecated
    public static FrgPublishDetailJoinPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds a binding for the view against frg_publish_detail_join_person; the
        // cast relies on it being of this type.
        return (FrgPublishDetailJoinPersonBinding)bind(component, view, belteNia.dcloud.R.layout.frg_publish_detail_join_person);
    }
}
