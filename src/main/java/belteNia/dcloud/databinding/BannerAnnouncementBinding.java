/*
 * Gives typed access to the banner_announcement layout, whose only exposed view is a FontTextView;
 * the binding has no bindable variables. Instances are made by inflate, which builds
 * R.layout.banner_announcement, or by bind, which wraps an existing tree. Each goes through
 * ViewDataBinding with the default component unless one is supplied.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class BannerAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvText;

  public BannerAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvText = mTvText;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static BannerAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id R.layout.banner_announcement is passed to inflateInternal here and in the
   * two-argument component overload.
   */
  @NonNull
  @Deprecated
  public static BannerAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerAnnouncementBinding>inflateInternal(inflater, R.layout.banner_announcement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerAnnouncementBinding>inflateInternal(inflater, R.layout.banner_announcement, null, false, component);
  }

  public static BannerAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns this type for the banner_announcement layout id.
   */
  @Deprecated
  public static BannerAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerAnnouncementBinding)bind(component, view, R.layout.banner_announcement);
  }
}
