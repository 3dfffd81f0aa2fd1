/*
 * Binds frg_home and exposes a Compose top bar, a floating action button, a pull-to-refresh
 * container and a RecyclerView. It also holds one bindable variable, a HomeFrg.ClickHandler.
 * Factory methods inflate frg_home or bind an existing root through ViewDataBinding, and the short
 * overloads supply DataBindingUtil's default component. Unlike the final view fields, mClick
 * changes over time: callers assign it through the abstract setClick, which a concrete subclass
 * implements, and read it back with getClick.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.R;
import belteNia.dcloud.ui.fragment.tab.HomeFrg;

public abstract class FrgHomeBinding extends ViewDataBinding {
  /**
   * Starts as null and stays null until setClick stores a handler.
   */
  @Bindable
  public HomeFrg.ClickHandler mClick;

  @NonNull
  public final ComposeView mHomeTopBar;

  @NonNull
  public final FloatingActionButton mIvOpenDoor;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Only the four view fields are set here, and mClick is left null.
   */
  public FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mHomeTopBar, FloatingActionButton mIvOpenDoor, SmartRefreshLayout mRefreshLayout,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHomeTopBar = mHomeTopBar;
    this.mIvOpenDoor = mIvOpenDoor;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that only one overload names R.layout.frg_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must attach the returned view.
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }

  public static FrgHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frg_home for this cast to hold.
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }

  /**
   * Abstract: the concrete subclass decides how storing the handler marks the binding for
   * rebinding.
   */
  public abstract void setClick(@Nullable HomeFrg.ClickHandler click);

  @Nullable
  public HomeFrg.ClickHandler getClick() {
    // Returns whatever setClick last stored, or null if it was never called.
    return mClick;
  }
}
