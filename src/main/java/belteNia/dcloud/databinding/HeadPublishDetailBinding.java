/*
 * Binds the post-detail header layout to three variables: a PostDetailActivity.PostDetailClicks
 * handler, a CommunityDetailEntity with the post's data, and a PostDetailViewModel. It holds
 * references to a banner, several text views (title, description, like, count, status and
 * countdown), a recycler view, an auction status row, and two view stubs whose layouts are
 * inflated only on demand. The concrete subclass supplies these views through the constructor and
 * implements the three setters, each of which stores its value and schedules a rebind. The static
 * inflate and bind overloads create or attach an instance for the head_publish_detail resource.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import com.youth.banner.Banner;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.CommunityDetailEntity;
import belteNia.dcloud.data.state.PostDetailViewModel;
import belteNia.dcloud.ui.activity.PostDetailActivity;

public abstract class HeadPublishDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final AppCompatImageView mIvEndedLabel;

  @NonNull
  public final LinearLayoutCompat mLlParams;

  @NonNull
  public final LinearLayoutCompat mLlUp;

  @NonNull
  public final RelativeLayout mRlAuctionStatus;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final FontTextView mTvCountdownTime;

  @NonNull
  public final FontTextView mTvDes;

  @NonNull
  public final FontTextView mTvLike;

  @NonNull
  public final FontTextView mTvNum;

  @NonNull
  public final FontTextView mTvStatus;

  @NonNull
  public final FontTextView mTvTitle;

  /**
   * Wraps a ViewStub. Until the stub is inflated, its getRoot and getBinding return null;
   * afterwards they reach the inflated layout and its binding.
   */
  @NonNull
  public final ViewStubProxy mViewStubActivityParams;

  /**
   * Follows the same lazy pattern for the auction list, so check isInflated before touching its
   * views.
   */
  @NonNull
  public final ViewStubProxy mViewStubAuctionList;

  @NonNull
  public final View viewComment;

  /**
   * The Bindable variables are public fields, but writing them directly updates nothing. Only the
   * setters below mark them dirty and schedule a rebind.
   */
  @Bindable
  public PostDetailActivity.PostDetailClicks mClick;

  @Bindable
  public CommunityDetailEntity mData;

  @Bindable
  public PostDetailViewModel mViewModel;

  /**
   * Parameter order matches the field order, and the subclass passes each view cast from its
   * mapped slot. Any reordering here must be mirrored there.
   */
  public HeadPublishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBanner, AppCompatImageView mIvEndedLabel, LinearLayoutCompat mLlParams,
      LinearLayoutCompat mLlUp, RelativeLayout mRlAuctionStatus, RecyclerView mRv,
      FontTextView mTvCountdownTime, FontTextView mTvDes, FontTextView mTvLike, FontTextView mTvNum,
      FontTextView mTvStatus, FontTextView mTvTitle, ViewStubProxy mViewStubActivityParams,
      ViewStubProxy mViewStubAuctionList, View viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mIvEndedLabel = mIvEndedLabel;
    this.mLlParams = mLlParams;
    this.mLlUp = mLlUp;
    this.mRlAuctionStatus = mRlAuctionStatus;
    this.mRv = mRv;
    this.mTvCountdownTime = mTvCountdownTime;
    this.mTvDes = mTvDes;
    this.mTvLike = mTvLike;
    this.mTvNum = mTvNum;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
    this.mViewStubActivityParams = mViewStubActivityParams;
    this.mViewStubAuctionList = mViewStubAuctionList;
    this.viewComment = viewComment;
  }

  /**
   * Each of the three abstract setters accepts null. The views are refreshed on the next binding
   * pass, not during the call.
   */
  public abstract void setClick(@Nullable PostDetailActivity.PostDetailClicks click);

  @Nullable
  public PostDetailActivity.PostDetailClicks getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable CommunityDetailEntity data);

  @Nullable
  public CommunityDetailEntity getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeadPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the header is added to root; otherwise root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default one used by the overloads above.
    return ViewDataBinding.<HeadPublishDetailBinding>inflateInternal(inflater, R.layout.head_publish_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadPublishDetailBinding>inflateInternal(inflater, R.layout.head_publish_detail, null, false, component);
  }

  /**
   * The view must be a root inflated from head_publish_detail. This overload uses the default
   * component.
   */
  public static HeadPublishDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadPublishDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadPublishDetailBinding)bind(component, view, R.layout.head_publish_detail);
  }
}
