/*
 * Exposes the views of the open_door_guid layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin hands R.layout.open_door_guid to ViewDataBinding's bind or inflateInternal and
 * casts the result back to this type. The object returned is a concrete subclass whose constructor
 * fills the five view fields.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public abstract class OpenDoorGuidBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView mIvClick;

  @NonNull
  public final AppCompatImageView mIvItem;

  @NonNull
  public final Space space;

  /**
   * Only stores the views it is given, so the subclass must pass them in exactly this parameter
   * order. _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public OpenDoorGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      AppCompatImageView mIvClick, AppCompatImageView mIvItem, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.mIvClick = mIvClick;
    this.mIvItem = mIvItem;
    this.space = space;
  }

  /**
   * Use this for a view that was inflated elsewhere; the inflate methods below create the views
   * themselves.
   */
  public static OpenDoorGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDoorGuidBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenDoorGuidBinding)bind(component, view, R.layout.open_door_guid);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OpenDoorGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDoorGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OpenDoorGuidBinding)inflateInternal(inflater, R.layout.open_door_guid, root,
        attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * to one.
   */
  @NonNull
  public static OpenDoorGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDoorGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenDoorGuidBinding)inflateInternal(inflater, R.layout.open_door_guid, null, false, component);
  }
}
