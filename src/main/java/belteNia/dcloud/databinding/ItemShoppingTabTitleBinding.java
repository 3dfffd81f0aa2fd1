/*
 * Declares the typed view handles and the bindable selection flag for a shopping tab title layout,
 * along with static inflate and bind factories. Every factory ends in ViewDataBinding with the
 * item_shopping_tab_title layout, and the overloads without a component pass DataBindingUtil's
 * default component. The abstract setIsSelected is left to the concrete binding, which turns the
 * flag into view visibility.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class ItemShoppingTabTitleBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView mIndicator;

  @NonNull
  public final FontTextView mTvMediumTitle;

  @NonNull
  public final FontTextView mTvTitle;

  /**
   * Holds the value last given to setIsSelected; it stays false until a value is set.
   */
  @Bindable
  public boolean mIsSelected;

  /**
   * The views arrive already looked up from the inflated layout, so the fields are final and never
   * null.
   */
  public ItemShoppingTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIndicator, FontTextView mTvMediumTitle, FontTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
    this.mTvMediumTitle = mTvMediumTitle;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Implementations store the flag, mark the binding dirty and schedule a rebind, so the views
   * change on the next pass rather than at once.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemShoppingTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // bound to the new views.
    return ViewDataBinding.<ItemShoppingTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_tab_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShoppingTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_tab_title, null, false, component);
  }

  /**
   * For a view already inflated from item_shopping_tab_title; it reuses the same default-component
   * path as the inflate overloads.
   */
  public static ItemShoppingTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingTabTitleBinding)bind(component, view, belteNia.dcloud.R.layout.item_shopping_tab_title);
  }
}
