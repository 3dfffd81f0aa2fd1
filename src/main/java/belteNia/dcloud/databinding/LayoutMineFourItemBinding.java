/*
 * Declares the view holder for the layout_mine_four_item layout. It exposes four count text views
 * and two bindable variables: a MyCommunityEntity whose counts fill the texts, and a
 * MineFrg.ClickHandler that receives taps. Callers get an instance from inflate or bind, which go
 * through ViewDataBinding to the concrete subclass. They then pass the data and the handler
 * through the abstract setters, and the subclass writes the views on its next binding pass.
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

import com.base.jetpackmvvm.widget.FontMediumTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.MyCommunityEntity;
import belteNia.dcloud.ui.fragment.tab.MineFrg;

public abstract class LayoutMineFourItemBinding extends ViewDataBinding {
  @NonNull
  public final FontMediumTextView mTvActivityNum;

  @NonNull
  public final FontMediumTextView mTvDiscussNum;

  @NonNull
  public final FontMediumTextView mTvPublishPostNum;

  @NonNull
  public final FontMediumTextView mTvTopicNum;

  /**
   * Only the subclass setter writes this field. getBindData returns the last value set, even
   * before the views have been refreshed from it.
   */
  @Bindable
  public MyCommunityEntity mBindData;

  @Bindable
  public MineFrg.ClickHandler mBindClick;

  public LayoutMineFourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumTextView mTvActivityNum, FontMediumTextView mTvDiscussNum,
      FontMediumTextView mTvPublishPostNum, FontMediumTextView mTvTopicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvActivityNum = mTvActivityNum;
    this.mTvDiscussNum = mTvDiscussNum;
    this.mTvPublishPostNum = mTvPublishPostNum;
    this.mTvTopicNum = mTvTopicNum;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed; on that pass the four
   * count texts are set to null.
   */
  public abstract void setBindData(@Nullable MyCommunityEntity bindData);

  @Nullable
  public MyCommunityEntity getBindData() {
    return mBindData;
  }

  public abstract void setBindClick(@Nullable MineFrg.ClickHandler bindClick);

  @Nullable
  public MineFrg.ClickHandler getBindClick() {
    return mBindClick;
  }

  @NonNull
  public static LayoutMineFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<LayoutMineFourItemBinding>inflateInternal(inflater, R.layout.layout_mine_four_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMineFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineFourItemBinding>inflateInternal(inflater, R.layout.layout_mine_four_item, null, false, component);
  }

  public static LayoutMineFourItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineFourItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise it builds one for
    // layout_mine_four_item.
    return (LayoutMineFourItemBinding)bind(component, view, R.layout.layout_mine_four_item);
  }
}
