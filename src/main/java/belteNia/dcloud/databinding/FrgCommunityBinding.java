/*
 * Holds typed references to the mIvAdd image view, the TabLayout and the ViewPager2 of the
 * frg_community layout, and the static factories that create an instance. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate R.layout.frg_community through inflateInternal or wrap an existing view
 * through ViewDataBinding.bind.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import belteNia.dcloud.R;

public abstract class FrgCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvAdd;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * The base constructor records the component, root and local field count before the three views
   * are stored in their final fields.
   */
  public FrgCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvAdd, TabLayout mTabLayout, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAdd = mIvAdd;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null and is passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FrgCommunityBinding>inflateInternal(inflater, R.layout.frg_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCommunityBinding>inflateInternal(inflater, R.layout.frg_community, null, false, component);
  }

  public static FrgCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frg_community layout; the result is cast to this
    // type.
    return (FrgCommunityBinding) ViewDataBinding.bind(component, view, R.layout.frg_community);
  }
}
