/*
 * Holds the four named views of frg_group_buy: a ComposeView header, a content container, a tab
 * strip and a pager. It builds the binding by inflating that layout or by attaching to an existing
 * view. Convenience overloads add DataBindingUtil's default component and forward to the variants
 * that pass R.layout.frg_group_buy to ViewDataBinding. The fields are final and set only through
 * the constructor, in the order header, content, tabs, pager.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import belteNia.dcloud.R;

public abstract class FrgGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView mHeadCompose;

  @NonNull
  public final LinearLayoutCompat mLlContent;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * The parameter order is header, content, tabs, pager; the subclass casts each mapped slot to
   * fit that order.
   */
  public FrgGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mHeadCompose, LinearLayoutCompat mLlContent, TabLayout mTabLayout,
      ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadCompose = mHeadCompose;
    this.mLlContent = mLlContent;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @NonNull
  public static FrgGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that only the component-taking overload names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<FrgGroupBuyBinding>inflateInternal(inflater, R.layout.frg_group_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller owns attaching the returned view.
    return ViewDataBinding.<FrgGroupBuyBinding>inflateInternal(inflater, R.layout.frg_group_buy, null, false, component);
  }

  public static FrgGroupBuyBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frg_group_buy for this cast to match.
    return (FrgGroupBuyBinding)bind(component, view, R.layout.frg_group_buy);
  }
}
