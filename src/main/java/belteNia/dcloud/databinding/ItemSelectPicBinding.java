/*
 * Exposes the two image views of the item_select_pic layout, mIvPic and mIvDelete, as final fields
 * for callers to work with. The static methods either inflate that layout or bind an existing
 * tree. The non-deprecated ones fill in DataBindingUtil's default component and defer to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result.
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

public abstract class ItemSelectPicBinding extends ViewDataBinding {
@NonNull
    public final AppCompatImageView mIvDelete;
@NonNull
    public final AppCompatImageView mIvPic;

  /**
   * Parameter order is mIvDelete then mIvPic. The implementing class passes slot 2 then slot 1 to
   * match, so the two must change together; both are the same type, so a mismatch would compile.
   */
  public ItemSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatImageView mIvDelete
, AppCompatImageView mIvPic
) {
    super(_bindingComponent, _root, _localFieldCount);
this.mIvDelete = mIvDelete;
this.mIvPic = mIvPic;
  }

  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from an enclosing list are applied only when
    // the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSelectPicBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_select_pic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemSelectPicBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_select_pic, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSelectPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_select_pic tree, or the cast to this binding type can fail.
    return (ItemSelectPicBinding)ViewDataBinding.bind(bindingComponent, view, belteNia.dcloud.R.layout.item_select_pic);
  }
}
