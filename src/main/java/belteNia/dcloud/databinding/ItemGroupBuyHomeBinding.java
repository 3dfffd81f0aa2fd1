/*
 * Declares the binding type for item_group_buy_home. It exposes nine views as final fields, plus
 * two bindable variables: a GroupBuyEntity and a GroupBuyListener. Callers get an instance through
 * the static bind or inflate overloads, which all hand R.layout.item_group_buy_home to the Data
 * Binding library. They then supply the data and the listener through the abstract setters, which
 * a concrete subclass implements. The two getters only read back the stored fields.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import listener.GroupBuyListener;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.GroupBuyEntity;
import belteNia.dcloud.widget.TagTextView;

public abstract class ItemGroupBuyHomeBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mButtonCompose;

  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final AppCompatImageView mIvPic;

  @NonNull
  public final LinearLayoutCompat mLlHead;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mTvGroupNum;

  @NonNull
  public final AppCompatTextView mTvPrice;

  @NonNull
  public final AppCompatTextView mTvReward;

  @NonNull
  public final TagTextView mTvTitle;

  /**
   * The current item: null until a value is stored, and returned by getData exactly as held.
   */
  @Bindable
  public GroupBuyEntity mData;

  /**
   * Kept next to mData and stored through setListener; it stays null until one is supplied.
   */
  @Bindable
  public GroupBuyListener mListener;

  /**
   * The library passes in each view already located in the inflated layout. Because the fields are
   * final, each is assigned once here and never replaced.
   */
  public ItemGroupBuyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mButtonCompose, AppCompatImageView mIvHead, AppCompatImageView mIvPic,
      LinearLayoutCompat mLlHead, AppCompatTextView mName, AppCompatTextView mTvGroupNum,
      AppCompatTextView mTvPrice, AppCompatTextView mTvReward, TagTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonCompose = mButtonCompose;
    this.mIvHead = mIvHead;
    this.mIvPic = mIvPic;
    this.mLlHead = mLlHead;
    this.mName = mName;
    this.mTvGroupNum = mTvGroupNum;
    this.mTvPrice = mTvPrice;
    this.mTvReward = mTvReward;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Left to the concrete subclass, which decides how a new value reaches the views; writing mData
   * directly skips whatever that setter does.
   */
  public abstract void setData(@Nullable GroupBuyEntity data);

  @Nullable
  public GroupBuyEntity getData() {
    return mData;
  }

  /**
   * Abstract for the same reason as setData; getListener only returns what was last stored.
   */
  public abstract void setListener(@Nullable GroupBuyListener listener);

  @Nullable
  public GroupBuyListener getListener() {
    return mListener;
  }

  public static ItemGroupBuyHomeBinding bind(@NonNull View view) {
    // Shorthand that uses the default component; the view is expected to be the root of
    // item_group_buy_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupBuyHomeBinding)bind(component, view, R.layout.item_group_buy_home);
  }

  @Deprecated
  @NonNull
  public static ItemGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the caller's parent, so attachToRoot decides whether the new
    // root joins that parent at once.
    return (ItemGroupBuyHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_buy_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // hierarchy.
    return (ItemGroupBuyHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_buy_home, null, false, component);
  }
}
