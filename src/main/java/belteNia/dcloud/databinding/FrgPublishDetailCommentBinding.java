/*
 * Exposes the two views of the post-detail comment page, a refresh layout and a child list, as
 * public final fields set through the constructor. The static factories inflate
 * frg_publish_detail_comment or bind a view that is already inflated. The non-deprecated overloads
 * supply the default binding component and delegate to the deprecated ones, which do the inflate
 * or bind work through ViewDataBinding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrgPublishDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final belteNia.dcloud.widget.recyclerview.ChildRecyclerView mRv;
    public FrgPublishDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, belteNia.dcloud.widget.recyclerview.ChildRecyclerView mRv
    ) {
        // The base class receives the component, root and local field count; the two views are
        // then kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }

    @NonNull
    public static FrgPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflate(LayoutInflater, Object), which inflates with no parent and no
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgPublishDetailCommentBinding bind(@NonNull View root) {
        // Resolves to bind(View, Object) with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates frg_publish_detail_comment, attaching to root only when
        // attachToRoot is true, and returns the binding as this type.
        return ViewDataBinding.<FrgPublishDetailCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_publish_detail_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FrgPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view stays detached and its root layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<FrgPublishDetailCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_publish_detail_comment, null, false, component);
    }

    @Deprecated
    public static FrgPublishDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind maps the view against frg_publish_detail_comment; the cast expects that
        // mapping to yield this type.
        return (FrgPublishDetailCommentBinding)bind(component, view, belteNia.dcloud.R.layout.frg_publish_detail_comment);
    }
}
