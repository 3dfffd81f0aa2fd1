/*
 * Declares the binding type for the item_up_head layout and exposes its single image view as
 * mIvHead. Every inflate and bind overload resolves the layout through R.layout.item_up_head, and
 * the overloads without a component argument pass DataBindingUtil's default component.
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

import belteNia.dcloud.R;

public abstract class ItemUpHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvHead;

  public ItemUpHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead = mIvHead;
  }

  @NonNull
  public static ItemUpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpHeadBinding>inflateInternal(inflater, R.layout.item_up_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view without a parent.
    return ViewDataBinding.<ItemUpHeadBinding>inflateInternal(inflater, R.layout.item_up_head, null, false, component);
  }

  @NonNull
  public static ItemUpHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpHeadBinding)bind(component, view, R.layout.item_up_head);
  }
}
