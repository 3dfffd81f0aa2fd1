/*
 * Declares the binding for the home_top layout, exposing one bindable HomeFrg.ClickHandler through
 * an abstract setter and a plain getter. Callers get an instance by inflating the layout or by
 * wrapping a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the @Deprecated overloads, which make the
 * actual inflateInternal or bind call.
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

import belteNia.dcloud.ui.fragment.tab.HomeFrg;

/**
 * The generated subclass supplies setBindClick. Every factory below uses layout id belteNia.dcloud.R.layout.home_top, so
 * they must all change together.
 */
public abstract class HomeTopBinding extends ViewDataBinding {
    @Bindable
    public HomeFrg.ClickHandler mBindClick;

    public HomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBindClick(@Nullable HomeFrg.ClickHandler bindClick);
    /**
     * Reads the field directly, so it returns null until a subclass setter stores a handler.
     */
    @Nullable
    public HomeFrg.ClickHandler getBindClick() {
        return mBindClick;
    }
    @NonNull
    public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeTopBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.home_top, root, attachToRoot, component);
    }
    /**
     * Passes no parent and no attach flag, so the root's layout attributes are not resolved
     * against any container and the view comes back unattached.
     */
    @NonNull
    public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeTopBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.home_top, null, false, component);
    }
    public static HomeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that is looked up; the view must be the root of a home_top layout for
        // the result to be this type.
        return (HomeTopBinding) ViewDataBinding.bind(component, view, belteNia.dcloud.R.layout.home_top);
    }
}
