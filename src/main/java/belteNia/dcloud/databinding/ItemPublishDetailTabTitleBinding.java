/*
 * Abstract binding for the item_publish_detail_tab_title layout, holding an indicator view and a
 * title text plus four bindable variables: a selected state, a publish type, a type and a
 * PostDetailViewModel. Callers set these through abstract setters that the generated subclass
 * implements to mark flags and rebind, while the getters here return the stored fields. Static
 * factories inflate or bind the layout with the default or a given component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.PostDetailViewModel;

public abstract class ItemPublishDetailTabTitleBinding extends ViewDataBinding {
  @Bindable
  public boolean mIsSelected;

  /**
   * The publish type and type are boxed and may be null; the getters return null until they are
   * set.
   */
  @Bindable
  public Integer mPublishType;

  @Bindable
  public Integer mType;

  @Bindable
  public PostDetailViewModel mViewModel;

  @NonNull
  public final View mIndicator;

  @NonNull
  public final FontTextView mTvTitle;

  /**
   * The indicator and title are the views whose state the variables drive.
   */
  public ItemPublishDetailTabTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mIndicator, FontTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemPublishDetailTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishDetailTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishDetailTabTitleBinding>inflateInternal(inflater, R.layout.item_publish_detail_tab_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemPublishDetailTabTitleBinding>inflateInternal(inflater, R.layout.item_publish_detail_tab_title, null, false, component);
  }

  public static ItemPublishDetailTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishDetailTabTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_publish_detail_tab_title layout.
    return (ItemPublishDetailTabTitleBinding)bind(component, view, R.layout.item_publish_detail_tab_title);
  }

  /**
   * Implemented in the generated subclass, where a change also requests a rebind.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPublishType(@Nullable Integer publishType);

  @Nullable
  public Integer getPublishType() {
    return mPublishType;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The view model is stored like the other variables and shows up in the layout only through its
   * expressions.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }
}
