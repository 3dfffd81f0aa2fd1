/*
 * Holds the six id-bearing views of the publish_detail_toolbar layout plus a bindable
 * PostDetailViewModel, and provides static inflate and bind factories for that layout. A caller
 * gets an instance from a factory, then supplies the view model through setBindViewModel, which a
 * concrete subclass implements. getBindViewModel returns whatever that subclass stored in the
 * field. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which cast the result of ViewDataBinding's inflateInternal or bind.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.state.PostDetailViewModel;

public abstract class PublishDetailToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvBack;
    @NonNull
    public final AppCompatImageView mIvDelete;
    @NonNull
    public final AppCompatImageView mIvHead;
    @NonNull
    public final LinearLayoutCompat mLlName;
    @NonNull
    public final FontMediumTextView mTvName;
    @NonNull
    public final FontTextView mTvTime;
    /**
     * Null until a subclass's setBindViewModel stores a value, and getBindViewModel returns it
     * unchanged, so readers must handle null.
     */
    @Bindable
    public PostDetailViewModel mBindViewModel;
    /**
     * The six view arguments are stored in the same order they are declared here, so a subclass
     * must pass them in that order.
     */
    public PublishDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvBack, AppCompatImageView mIvDelete, AppCompatImageView mIvHead
        , LinearLayoutCompat mLlName, FontMediumTextView mTvName, FontTextView mTvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvBack = mIvBack;
        this.mIvDelete = mIvDelete;
        this.mIvHead = mIvHead;
        this.mLlName = mLlName;
        this.mTvName = mTvName;
        this.mTvTime = mTvTime;
    }
    //variables
    public abstract void setBindViewModel( @Nullable PostDetailViewModel BindViewModel);
    //getters
    @Nullable
    public PostDetailViewModel getBindViewModel() {
        return mBindViewModel;
    }
    @NonNull
    public static PublishDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the inflated toolbar is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublishDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return (PublishDetailToolbarBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.publish_detail_toolbar, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PublishDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PublishDetailToolbarBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.publish_detail_toolbar, root, attachToRoot, component);
    }
    public static PublishDetailToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublishDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a publish_detail_toolbar layout for the cast to
        // this type to hold.
        return (PublishDetailToolbarBinding) ViewDataBinding.bind(component, view, belteNia.dcloud.R.layout.publish_detail_toolbar);
    }
}
