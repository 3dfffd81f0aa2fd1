/*
 * Gives typed access to the views of the activity_publish layout, plus two bindable variables: a
 * CreatePostViewModel and a CreatePostActivity click handler. Callers get an instance from
 * inflate, which builds the view tree from R.layout.activity_publish, or from bind, which wraps a
 * view tree that already exists. Both paths go through the ViewDataBinding base class and use the
 * default binding component unless one is passed. The view fields are filled once by the
 * constructor and are final, while the two variables are meant to change through the abstract
 * setters that a concrete subclass implements.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.CreatePostViewModel;
import belteNia.dcloud.ui.activity.CreatePostActivity;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  /**
   * Binding of a nested layout, typed as PublishToolbarBinding, so the views inside it are reached
   * through this field and not directly from this class.
   */
  @NonNull
  public final PublishToolbarBinding include;

  /**
   * A ComposeView, so this part of the screen is drawn by the Compose content set on it rather
   * than by child views declared in XML.
   */
  @NonNull
  public final ComposeView mComposeGoods;

  @NonNull
  public final AppCompatEditText mEtActivityAddress;

  @NonNull
  public final AppCompatEditText mEtActivityPersonNum;

  @NonNull
  public final AppCompatEditText mEtAuctionAddPriceRange;

  @NonNull
  public final AppCompatEditText mEtAuctionOnePrice;

  @NonNull
  public final AppCompatEditText mEtContact;

  @NonNull
  public final AppCompatEditText mEtContactPhone;

  @NonNull
  public final AppCompatEditText mEtContent;

  @NonNull
  public final AppCompatEditText mEtPrice;

  @NonNull
  public final AppCompatEditText mEtTitle;

  @NonNull
  public final Switch mIvAuctionSwitch;

  @NonNull
  public final Switch mIvSwitch;

  @NonNull
  public final LinearLayoutCompat mLlContent;

  @NonNull
  public final RelativeLayout mLlGoodsPrice;

  @NonNull
  public final RelativeLayout mRlActivityAddress;

  @NonNull
  public final RelativeLayout mRlActivityDeadLine;

  @NonNull
  public final RelativeLayout mRlActivityPersonNum;

  @NonNull
  public final RelativeLayout mRlAuctionAddRange;

  @NonNull
  public final RelativeLayout mRlAuctionEndTime;

  @NonNull
  public final RelativeLayout mRlAuctionOnePrice;

  @NonNull
  public final RelativeLayout mRlAuctionStartTime;

  @NonNull
  public final RelativeLayout mRlContact;

  @NonNull
  public final RelativeLayout mRlPhone;

  @NonNull
  public final RelativeLayout mRlSecondHandAuction;

  @NonNull
  public final RelativeLayout mRlVisibleType;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final FontTextView mTvActivityDeadline;

  @NonNull
  public final FontTextView mTvAuctionEndTime;

  @NonNull
  public final FontTextView mTvAuctionStartTime;

  @NonNull
  public final FontTextView mTvCount;

  @NonNull
  public final FontTextView mTvPriceUnit;

  @NonNull
  public final FontTextView mTvTitleLabel;

  @NonNull
  public final View mView;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @Bindable
  public CreatePostViewModel mViewModel;

  /**
   * Same rule as mViewModel: getClick returns this field, so change it through setClick rather
   * than by direct assignment.
   */
  @Bindable
  public CreatePostActivity.CreatePostClickHandler mClick;

  /**
   * _localFieldCount goes unchanged to the base class, which uses it to size its tracking of
   * observable fields. Each view argument is stored in the field of the same name, so callers must
   * pass them in exactly this order.
   */
  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublishToolbarBinding include, ComposeView mComposeGoods,
      AppCompatEditText mEtActivityAddress, AppCompatEditText mEtActivityPersonNum,
      AppCompatEditText mEtAuctionAddPriceRange, AppCompatEditText mEtAuctionOnePrice,
      AppCompatEditText mEtContact, AppCompatEditText mEtContactPhone,
      AppCompatEditText mEtContent, AppCompatEditText mEtPrice, AppCompatEditText mEtTitle,
      Switch mIvAuctionSwitch, Switch mIvSwitch, LinearLayoutCompat mLlContent,
      RelativeLayout mLlGoodsPrice, RelativeLayout mRlActivityAddress,
      RelativeLayout mRlActivityDeadLine, RelativeLayout mRlActivityPersonNum,
      RelativeLayout mRlAuctionAddRange, RelativeLayout mRlAuctionEndTime,
      RelativeLayout mRlAuctionOnePrice, RelativeLayout mRlAuctionStartTime,
      RelativeLayout mRlContact, RelativeLayout mRlPhone, RelativeLayout mRlSecondHandAuction,
      RelativeLayout mRlVisibleType, RecyclerView mRv, ScrollView mScrollView,
      FontTextView mTvActivityDeadline, FontTextView mTvAuctionEndTime,
      FontTextView mTvAuctionStartTime, FontTextView mTvCount, FontTextView mTvPriceUnit,
      FontTextView mTvTitleLabel, View mView, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mComposeGoods = mComposeGoods;
    this.mEtActivityAddress = mEtActivityAddress;
    this.mEtActivityPersonNum = mEtActivityPersonNum;
    this.mEtAuctionAddPriceRange = mEtAuctionAddPriceRange;
    this.mEtAuctionOnePrice = mEtAuctionOnePrice;
    this.mEtContact = mEtContact;
    this.mEtContactPhone = mEtContactPhone;
    this.mEtContent = mEtContent;
    this.mEtPrice = mEtPrice;
    this.mEtTitle = mEtTitle;
    this.mIvAuctionSwitch = mIvAuctionSwitch;
    this.mIvSwitch = mIvSwitch;
    this.mLlContent = mLlContent;
    this.mLlGoodsPrice = mLlGoodsPrice;
    this.mRlActivityAddress = mRlActivityAddress;
    this.mRlActivityDeadLine = mRlActivityDeadLine;
    this.mRlActivityPersonNum = mRlActivityPersonNum;
    this.mRlAuctionAddRange = mRlAuctionAddRange;
    this.mRlAuctionEndTime = mRlAuctionEndTime;
    this.mRlAuctionOnePrice = mRlAuctionOnePrice;
    this.mRlAuctionStartTime = mRlAuctionStartTime;
    this.mRlContact = mRlContact;
    this.mRlPhone = mRlPhone;
    this.mRlSecondHandAuction = mRlSecondHandAuction;
    this.mRlVisibleType = mRlVisibleType;
    this.mRv = mRv;
    this.mScrollView = mScrollView;
    this.mTvActivityDeadline = mTvActivityDeadline;
    this.mTvAuctionEndTime = mTvAuctionEndTime;
    this.mTvAuctionStartTime = mTvAuctionStartTime;
    this.mTvCount = mTvCount;
    this.mTvPriceUnit = mTvPriceUnit;
    this.mTvTitleLabel = mTvTitleLabel;
    this.mView = mView;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setViewModel(@Nullable CreatePostViewModel viewModel);

  @Nullable
  public CreatePostViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable CreatePostActivity.CreatePostClickHandler click);

  @Nullable
  public CreatePostActivity.CreatePostClickHandler getClick() {
    return mClick;
  }

  /**
   * Delegates through the component overload with no parent and attachToRoot false, so the
   * returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and null gives neither.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass
   * R.layout.activity_publish to inflateInternal, so the layout id is fixed by this class.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * The view must come from an activity_publish tree; the cast in the two-argument overload
   * assumes the base bind returns this type for that layout id.
   */
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
