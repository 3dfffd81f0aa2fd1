/*
 * Declares the typed view fields for the city header layout and the static entry points that
 * inflate or bind it. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call inflateInternal or the
 * base bind with the item_city_header layout id. A subclass fills the four final view fields
 * through the constructor, so a binding's views stay fixed once it is built.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class ItemCityHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView mTvCommunityTitle;

  @NonNull
  public final FontTextView mTvLocation;

  @NonNull
  public final FontTextView mTvRetry;

  public ItemCityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView, FontTextView mTvCommunityTitle, FontTextView mTvLocation,
      FontTextView mTvRetry) {
    // The base class receives the root view and the count of observed local fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView = fontTextView;
    this.mTvCommunityTitle = mTvCommunityTitle;
    this.mTvLocation = mTvLocation;
    this.mTvRetry = mTvRetry;
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemCityHeaderBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_city_header, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<ItemCityHeaderBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_city_header, null, false, component);
  }
  @Deprecated
  public static ItemCityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for this layout id; the cast assumes the view was inflated
    // from item_city_header.
    return (ItemCityHeaderBinding)bind(component, view, belteNia.dcloud.R.layout.item_city_header);
  }
}
