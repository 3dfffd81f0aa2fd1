/*
 * Holds typed references to the two views of the activity_pic_preview layout, a Banner and a
 * FontTextView, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default binding component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * build the concrete subclass.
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
import com.youth.banner.Banner;

import belteNia.dcloud.R;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final FontTextView mTvNum;

  /**
   * Stores views that the subclass has already located in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  public ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBanner, FontTextView mTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mTvNum = mTvNum;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters. A null root leaves the tree detached.
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, null, false, component);
  }

  public static ActivityPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pic_preview, so the base class yields
    // this binding type.
    return (ActivityPicPreviewBinding)bind(component, view, R.layout.activity_pic_preview);
  }
}
