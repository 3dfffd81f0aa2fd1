/*
 * Declares the binding type for item_home_announcement, which has no bindable variables. It holds
 * four views from that layout: two image views, a Banner from the youth banner library and a plain
 * View. The static bind and inflate overloads all reach the Data Binding library with
 * R.layout.item_home_announcement. The library returns the concrete subclass, which fills these
 * fields.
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

import com.youth.banner.Banner;

import belteNia.dcloud.R;

public abstract class ItemHomeAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Exposed as-is; nothing in this binding configures the banner, so its content comes from code
   * that holds the binding.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final AppCompatImageView mIvArrow;

  @NonNull
  public final View mView;

  /**
   * Views arrive in the order the concrete subclass pulls them from its mapped array, so the
   * parameter order must match that call.
   */
  public ItemHomeAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, Banner mBanner, AppCompatImageView mIvArrow,
      View mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.mBanner = mBanner;
    this.mIvArrow = mIvArrow;
    this.mView = mView;
  }

  public static ItemHomeAnnouncementBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of item_home_announcement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAnnouncementBinding)bind(component, view, R.layout.item_home_announcement);
  }

  @Deprecated
  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through to the library unchanged.
    return (ItemHomeAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a hierarchy.
    return (ItemHomeAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_announcement, null, false, component);
  }
}
