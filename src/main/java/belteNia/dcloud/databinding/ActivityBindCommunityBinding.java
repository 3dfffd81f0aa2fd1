/*
 * Exposes the views of the activity_bind_community layout as typed fields and carries the
 * BindCommunityViewModel variable for a search-and-list screen. The concrete subclass supplies
 * setViewModel and all binding logic, while this class only stores references. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, using
 * DataBindingUtil's default component when the caller passes none. bind wraps a view that is
 * already inflated instead of creating one. The view fields are final and set once by the
 * constructor, so they stay fixed for the life of the binding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import belteNia.dcloud.R;

import belteNia.dcloud.data.state.BindCommunityViewModel;

public abstract class ActivityBindCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatEditText mEtSearch;

  @NonNull
  public final CommonToolbarBinding mIncludeToolbar;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final RecyclerView mRvSearch;

  @NonNull
  public final FontTextView mTvSearch;

  @Bindable
  public BindCommunityViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable slots to track.
   */
  public ActivityBindCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutCompat3, AppCompatEditText mEtSearch,
      CommonToolbarBinding mIncludeToolbar, RecyclerView mRv, RecyclerView mRvSearch,
      FontTextView mTvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.mEtSearch = mEtSearch;
    this.mIncludeToolbar = mIncludeToolbar;
    this.mRv = mRv;
    this.mRvSearch = mRvSearch;
    this.mTvSearch = mTvSearch;
  }

  /**
   * The implementation stores the model, marks its dirty bit and schedules a rebind, so the views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable BindCommunityViewModel viewModel);

  @Nullable
  public BindCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but the component is filled in from DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bind_community and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityBindCommunityBinding>inflateInternal(inflater, R.layout.activity_bind_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityBindCommunityBinding>inflateInternal(inflater, R.layout.activity_bind_community, null, false, component);
  }

  public static ActivityBindCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one; the result is cast
    // to this binding type.
    return (ActivityBindCommunityBinding)bind(component, view, R.layout.activity_bind_community);
  }
}
