/*
 * Typed binding for the frg_mine layout, holding its single ComposeView as mCompose. The
 * non-deprecated bind and inflate overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those deprecated forms hand the frg_mine layout id to the base class and cast
 * the result.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgMineBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. In FrgMineBindingImpl it is the mapped slot 0, the layout root
   * itself.
   */
  @NonNull
  public final ComposeView mCompose;

  public FrgMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mCompose) {
    // The base class receives the root and local field count before the view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompose = mCompose;
  }

  public static FrgMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for frg_mine, and the cast narrows it to this
    // type.
    return (FrgMineBinding)bind(component, view, belteNia.dcloud.R.layout.frg_mine);
  }

  @Deprecated
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FrgMineBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return (FrgMineBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_mine, null, false, component);
  }
}
