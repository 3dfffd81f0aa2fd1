/*
 * Holds typed references to the views of the notification screen layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with the activity_notification layout
 * id, using DataBindingUtil's default component when the caller gives none. A concrete subclass
 * fills the three view fields through the constructor.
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

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included toolbar.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding include, SmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and the
    // caller must place it in a window or container.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_notification, since bind looks the layout up by that
    // id.
    return (ActivityNotificationBinding)bind(component, view, belteNia.dcloud.R.layout.activity_notification);
  }
}
