/*
 * Exposes the pull-to-refresh container and the list of frg_community_item as final fields. Its
 * factory methods either inflate that layout or bind an existing view tree. The short overloads
 * pass DataBindingUtil.getDefaultComponent() on to the component-taking variants, which call
 * ViewDataBinding with R.layout.frg_community_item. The subclass constructor assigns both views
 * exactly once.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.R;

public abstract class FrgCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRvChild;

  public FrgCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout, RecyclerView mRvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRvChild = mRvChild;
  }

  @NonNull
  public static FrgCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps the layout id inside the component-taking overload, so changing the
    // resource touches one line.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding for the inflated tree; attachToRoot decides whether that tree is
    // also added to root.
    return ViewDataBinding.<FrgCommunityItemBinding>inflateInternal(inflater, R.layout.frg_community_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view is detached until the caller
    // adds it.
    return ViewDataBinding.<FrgCommunityItemBinding>inflateInternal(inflater, R.layout.frg_community_item, null, false, component);
  }

  public static FrgCommunityItemBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frg_community_item for the cast to the returned type to hold.
    return (FrgCommunityItemBinding)bind(component, view, R.layout.frg_community_item);
  }
}
