/*
 * Holds a typed reference to the single AppCompatImageView of the banner_preview layout, plus
 * static factories to inflate that layout or bind an existing view. The plain inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the concrete subclass.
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

public abstract class BannerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvImage;

  /**
   * Stores the image view the subclass located; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  public BannerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvImage = mIvImage;
  }

  @NonNull
  public static BannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<BannerPreviewBinding>inflateInternal(inflater, R.layout.banner_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree stays detached.
    return ViewDataBinding.<BannerPreviewBinding>inflateInternal(inflater, R.layout.banner_preview, null, false, component);
  }

  public static BannerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is banner_preview.
    return (BannerPreviewBinding)bind(component, view, R.layout.banner_preview);
  }
}
