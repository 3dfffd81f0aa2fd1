/*
 * Declares the handles for a tab title item, an indicator view and a title text view, together
 * with one bindable selected flag. The static inflate and bind overloads resolve the
 * item_community_tab_title layout through the data binding runtime. The flag's setter is abstract,
 * so the concrete binding decides how a change is recorded and applied.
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

public abstract class ItemCommunityTabTitleBinding extends ViewDataBinding {

    @NonNull
    public final View mIndicator;
    @NonNull
    public final FontTextView mTvTitle;
    /**
     * Primitive field, so it reads false until it is assigned.
     */
    @Bindable
    public boolean mIsSelected;

    public ItemCommunityTabTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View mIndicator, FontTextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIndicator = mIndicator;
        this.mTvTitle = mTvTitle;
    }

    public abstract void setIsSelected(boolean IsSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Overload that uses the default component. With attachToRoot false, the parent only lends
     * layout parameters and the caller must add the view.
     */
    @NonNull
    public static ItemCommunityTabTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityTabTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_tab_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityTabTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityTabTitleBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_tab_title, null, false, component);
    }

    /**
     * Binds an already-inflated item_community_tab_title view, such as one reused by a list,
     * instead of inflating again.
     */
    public static ItemCommunityTabTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityTabTitleBinding)bind(component, view, belteNia.dcloud.R.layout.item_community_tab_title);
    }
}
