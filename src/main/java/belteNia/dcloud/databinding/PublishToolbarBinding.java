/*
 * Gives typed access to the publish_toolbar layout's back image, title and right-hand text view,
 * and carries one bindable variable, a CreatePostViewModel. The getter reads the shared
 * mBindViewModel field. The abstract setter is left to the subclass, which stores the model and
 * schedules a rebind. Static factories inflate the layout or wrap an existing view, and the plain
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass
 * R.layout.publish_toolbar to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.CreatePostViewModel;

public abstract class PublishToolbarBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and read by the getter. It stays null until setBindViewModel
   * or setVariable assigns it.
   */
  @Bindable
  public CreatePostViewModel mBindViewModel;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final FontTextView mTvRight;

  @NonNull
  public final FontMediumTextView mTvTitle;

  /**
   * Only stores the three views, matched by position; the bindable variable is not set here.
   */
  public PublishToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvBack, FontTextView mTvRight, FontMediumTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Wraps views that were inflated elsewhere instead of creating them.
   */
  public static PublishToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishToolbarBinding)bind(component, view, R.layout.publish_toolbar);
  }

  @NonNull
  public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PublishToolbarBinding)inflateInternal(inflater, R.layout.publish_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PublishToolbarBinding)inflateInternal(inflater, R.layout.publish_toolbar, null, false, component);
  }

  /**
   * Returns whatever was last assigned, possibly null, without triggering any binding work.
   */
  @Nullable
  public CreatePostViewModel getBindViewModel() {
    return mBindViewModel;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Assigning mBindViewModel
   * directly skips the last two steps.
   */
  public abstract void setBindViewModel(@Nullable CreatePostViewModel bindViewModel);
}
