/*
 * Exposes the fragment container of the frg_service2 layout as a public final field set through
 * the constructor. The static factories inflate that layout or bind a view that is already
 * inflated. The short overloads supply the default binding component and delegate to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrgService2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mFragmentContainer;
    public FrgService2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView mFragmentContainer
    ) {
        // The base class is initialised before the container field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mFragmentContainer = mFragmentContainer;
    }

    @NonNull
    public static FrgService2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgService2Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to inflate(LayoutInflater, Object), which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgService2Binding bind(@NonNull View root) {
        // Forwards to bind(View, Object) with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgService2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates frg_service2 under the given parent, attaching only if
        // attachToRoot is true.
        return ViewDataBinding.<FrgService2Binding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_service2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FrgService2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back detached, and its root layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<FrgService2Binding>inflateInternal(inflater, belteNia.dcloud.R.layout.frg_service2, null, false, component);
    }

    @Deprecated
    public static FrgService2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind maps the view against frg_service2; the cast assumes the result is this
        // type.
        return (FrgService2Binding)bind(component, view, belteNia.dcloud.R.layout.frg_service2);
    }
}
