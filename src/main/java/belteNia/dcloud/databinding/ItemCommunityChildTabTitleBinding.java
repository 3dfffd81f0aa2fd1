/*
 * Declares the binding for a child tab title layout: one text view and a bindable selection flag.
 * The static inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which use the item_community_child_tab_title layout id. Callers read the flag through
 * getIsSelected and change it through setIsSelected. setIsSelected is abstract, so a subclass
 * supplies its body.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class ItemCommunityChildTabTitleBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public boolean mIsSelected;

  @NonNull
  public final FontTextView mTvTitle;

  public ItemCommunityChildTabTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view is final and assigned once here, so it stays the same for the binding's
    // lifetime.
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemCommunityChildTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityChildTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityChildTabTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCommunityChildTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemCommunityChildTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_child_tab_title, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemCommunityChildTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<ItemCommunityChildTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_child_tab_title, null, false, component);
  }
  @Deprecated
  public static ItemCommunityChildTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityChildTabTitleBinding)bind(component, view, belteNia.dcloud.R.layout.item_community_child_tab_title);
  }

  /**
   * Gets the isSelected
   */
  public boolean getIsSelected() {
    // Reads the field directly, so it returns false until a subclass's setIsSelected stores a
    // value.
    return mIsSelected;
  }

  /**
   * sets the isSelected
   */
  public abstract void setIsSelected(boolean isSelected);
}
