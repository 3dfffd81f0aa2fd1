/*
 * Gives typed access to the tab strip and pager of the frg_community_child layout. It builds the
 * binding either by inflating that layout or by attaching to a view that is already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.frg_community_child, and the overloads without a component argument supply
 * DataBindingUtil's default component. A concrete subclass fills both view fields once, in the
 * constructor, from the mapped view tree.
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

public abstract class FrgCommunityChildBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * The field order is tabs then pager, and the subclass casts each mapped slot to match.
   */
  public FrgCommunityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTabLayout, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @NonNull
  public static FrgCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so only one method per signature family names the
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgCommunityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated tree, and with attachToRoot true the tree is
    // also added to root.
    return ViewDataBinding.<FrgCommunityChildBinding>inflateInternal(inflater, R.layout.frg_community_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FrgCommunityChildBinding>inflateInternal(inflater, R.layout.frg_community_child, null, false, component);
  }

  public static FrgCommunityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the supplied view is the root of a frg_community_child tree.
    return (FrgCommunityChildBinding)bind(component, view, R.layout.frg_community_child);
  }
}
