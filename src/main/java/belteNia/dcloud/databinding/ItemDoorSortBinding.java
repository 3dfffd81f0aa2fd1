/*
 * Exposes the two views of a sort-option row, a LinearLayoutCompat container and a name text view,
 * with no bindable variables. Inflation and binding go through static overloads that resolve the
 * item_door_sort layout via the data binding runtime. The shorter overloads fill in the default
 * binding component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class ItemDoorSortBinding extends ViewDataBinding {

    /**
     * Root container of the row, received as binding slot 0 from the concrete binding.
     */
    @NonNull
    public final LinearLayoutCompat mLlContainer;
    @NonNull
    public final FontTextView mTvName;

    public ItemDoorSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat mLlContainer, FontTextView mTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlContainer = mLlContainer;
        this.mTvName = mTvName;
    }

    @NonNull
    public static ItemDoorSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDoorSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoorSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDoorSortBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_door_sort, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDoorSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDoorSortBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_door_sort, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_door_sort, such as one reused by a list, instead of
     * inflating a new one.
     */
    public static ItemDoorSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoorSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoorSortBinding)bind(component, view, belteNia.dcloud.R.layout.item_door_sort);
    }
}
