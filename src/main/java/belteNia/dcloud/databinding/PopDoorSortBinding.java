/*
 * Declares the view holder for layout pop_door_sort, whose only exposed view is the RecyclerView
 * mRv. It has no bindable variables; callers get an instance from inflate or bind and then set up
 * the list on mRv themselves.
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

import belteNia.dcloud.R;

public abstract class PopDoorSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;

  public PopDoorSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  @NonNull
  public static PopDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDoorSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added under root before the
    // binding is returned.
    return ViewDataBinding.<PopDoorSortBinding>inflateInternal(inflater, R.layout.pop_door_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDoorSortBinding>inflateInternal(inflater, R.layout.pop_door_sort, null, false, component);
  }

  public static PopDoorSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDoorSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise it builds one for
    // pop_door_sort.
    return (PopDoorSortBinding)bind(component, view, R.layout.pop_door_sort);
  }
}
