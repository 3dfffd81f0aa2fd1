/*
 * Typed holder for the activity_publish_detail layout. It exposes the included toolbar as its own
 * nested binding, along with the share and up texts, the bottom bar, a ParentRecyclerView, the
 * content and type texts and a container view. It also carries three bindable variables. Callers
 * obtain an instance through the static inflate or bind factories, then pass a
 * PostDetailViewModel, a CommunityDetailEntity and a PostDetailClicks to the abstract setters,
 * which a subclass implements. The getters read the fields directly, so each returns null until
 * its setter has stored a value.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.CommunityDetailEntity;
import belteNia.dcloud.data.state.PostDetailViewModel;
import belteNia.dcloud.ui.activity.PostDetailActivity.PostDetailClicks;
import belteNia.dcloud.widget.recyclerview.ParentRecyclerView;

public abstract class ActivityPublishDetailBinding extends ViewDataBinding {
  @NonNull
  public final PublishDetailToolbarBinding include;

  @NonNull
  public final FontTextView mIvShare;

  @NonNull
  public final FontTextView mIvUp;

  @NonNull
  public final LinearLayoutCompat mLlBottom;

  @NonNull
  public final ParentRecyclerView mRv;

  @NonNull
  public final FontTextView mTvContent;

  @NonNull
  public final FontTextView mTvPublishType;

  @NonNull
  public final View mViewContainer;

  /**
   * Bindable variables that layout expressions can read. They are not final and stay null until
   * the subclass's setters assign them.
   */
  @Bindable
  public PostDetailViewModel mViewModel;

  @Bindable
  public CommunityDetailEntity mData;

  @Bindable
  public PostDetailClicks mClick;

  /**
   * The view arguments come from the subclass's mapping of the inflated tree, in the order listed
   * here. None of them is null-checked.
   */
  public ActivityPublishDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublishDetailToolbarBinding include, FontTextView mIvShare,
      FontTextView mIvUp, LinearLayoutCompat mLlBottom, ParentRecyclerView mRv,
      FontTextView mTvContent, FontTextView mTvPublishType, View mViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mIvShare = mIvShare;
    this.mIvUp = mIvUp;
    this.mLlBottom = mLlBottom;
    this.mRv = mRv;
    this.mTvContent = mTvContent;
    this.mTvPublishType = mTvPublishType;
    this.mViewContainer = mViewContainer;
  }

  /**
   * Implemented by the subclass; getViewModel only returns what that implementation stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: getData returns whatever the subclass stored in mData, or null.
   */
  public abstract void setData(@Nullable CommunityDetailEntity data);

  @Nullable
  public CommunityDetailEntity getData() {
    return mData;
  }

  /**
   * Same contract again for the click handler held in mClick.
   */
  public abstract void setClick(@Nullable PostDetailClicks click);

  @Nullable
  public PostDetailClicks getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPublishDetailBinding>inflateInternal(inflater, R.layout.activity_publish_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityPublishDetailBinding>inflateInternal(inflater, R.layout.activity_publish_detail, null, false, component);
  }

  public static ActivityPublishDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_publish_detail.
    return (ActivityPublishDetailBinding)bind(component, view, R.layout.activity_publish_detail);
  }
}
