/*
 * Abstract binding for the item_publish_detail_tab layout, exposing its TabLayout and ViewPager2
 * and the static inflate and bind factories. Each factory delegates to ViewDataBinding with this
 * layout id, using the default DataBindingComponent unless one is passed to the deprecated
 * overloads.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import belteNia.dcloud.R;

public abstract class ItemPublishDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Stores the views found by the subclass so callers can pair the tabs with the pager.
   */
  public ItemPublishDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTabLayout, ViewPager2 mVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.mVp2 = mVp2;
  }

  @NonNull
  public static ItemPublishDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishDetailTabBinding>inflateInternal(inflater, R.layout.item_publish_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemPublishDetailTabBinding>inflateInternal(inflater, R.layout.item_publish_detail_tab, null, false, component);
  }

  public static ItemPublishDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_publish_detail_tab layout for the cast to succeed.
    return (ItemPublishDetailTabBinding)bind(component, view, R.layout.item_publish_detail_tab);
  }
}
