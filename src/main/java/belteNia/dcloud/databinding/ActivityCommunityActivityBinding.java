/*
 * Exposes the views of the activity_community_activity layout as typed fields: an included toolbar
 * named include, a SmartRefreshLayout and a RecyclerView. It declares no view-model variable. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with this layout, using
 * DataBindingUtil's default component when none is given, while bind attaches to a view that is
 * already inflated.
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

public abstract class ActivityCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * The views are located by the subclass beforehand; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  public ActivityCommunityActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding include, SmartRefreshLayout mRefreshLayout,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_community_activity; attachToRoot controls whether
    // the result is added to root.
    return ViewDataBinding.<ActivityCommunityActivityBinding>inflateInternal(inflater, R.layout.activity_community_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a root view that has no parent.
    return ViewDataBinding.<ActivityCommunityActivityBinding>inflateInternal(inflater, R.layout.activity_community_activity, null, false, component);
  }

  public static ActivityCommunityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityCommunityActivityBinding)bind(component, view, R.layout.activity_community_activity);
  }
}
