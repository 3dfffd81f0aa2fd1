/*
 * Gives typed access to the activity_my_community layout. The layout holds an included toolbar,
 * exposed as its own CommonToolbarBinding, and a FragmentContainerView. It declares no bindable
 * variables. Its static inflate and bind overloads all resolve to R.layout.activity_my_community
 * through ViewDataBinding, which returns the concrete subclass with both fields set.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import belteNia.dcloud.R;

public abstract class ActivityMyCommunityBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout; it is not a plain view, and its own fields give access
   * to the toolbar's views.
   */
  @NonNull
  public final CommonToolbarBinding include;

  /**
   * Container view into which a fragment is placed.
   */
  @NonNull
  public final FragmentContainerView mFragmentContainer;

  /**
   * Both parts arrive already located, and are stored once in final fields.
   */
  public ActivityMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding include, FragmentContainerView mFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mFragmentContainer = mFragmentContainer;
  }

  /**
   * Passes the default component to the four-argument overload.
   */
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Endpoint for inflating into an optional parent with this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommunityBinding>inflateInternal(inflater, R.layout.activity_my_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommunityBinding>inflateInternal(inflater, R.layout.activity_my_community, null, false, component);
  }

  public static ActivityMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of an activity_my_community tree.
   */
  @Deprecated
  public static ActivityMyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCommunityBinding)bind(component, view, R.layout.activity_my_community);
  }
}
