/*
 * Abstract binding for the item_publish_detail_join layout, holding the avatar, name and time
 * views and offering static factories that inflate or bind that layout. Every factory resolves to
 * ViewDataBinding's inflateInternal or bind with the layout id, so the concrete object returned is
 * whatever implementation data binding maps to that layout.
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

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class ItemPublishDetailJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final FontTextView mTvName;

  @NonNull
  public final FontTextView mTvTime;

  /**
   * The views are looked up once by the subclass and stored as final references.
   */
  public ItemPublishDetailJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvHead, FontTextView mTvName, FontTextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead = mIvHead;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @NonNull
  public static ItemPublishDetailJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent; the deprecated overloads take an explicit
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishDetailJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // params when it is not added.
    return ViewDataBinding.<ItemPublishDetailJoinBinding>inflateInternal(inflater, R.layout.item_publish_detail_join, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved from a container.
    return ViewDataBinding.<ItemPublishDetailJoinBinding>inflateInternal(inflater, R.layout.item_publish_detail_join, null, false, component);
  }

  public static ItemPublishDetailJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishDetailJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_publish_detail_join layout, or the cast or the lookup
    // fails.
    return (ItemPublishDetailJoinBinding)bind(component, view, R.layout.item_publish_detail_join);
  }
}
