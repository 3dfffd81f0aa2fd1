/*
 * Exposes the two id-bearing views of the publish_detail_auction_list layout as public fields. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each non-deprecated factory calls a deprecated overload with DataBindingUtil's
 * default component, and those overloads cast the result of ViewDataBinding's inflateInternal or
 * bind to this type.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PublishDetailAuctionListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mIvMoreAuctionList;
    @NonNull
    public final LinearLayoutCompat mLlContainer;
    /**
     * A subclass passes in the views it pulled out of the layout, and because the fields are final
     * they stay fixed for the binding's lifetime.
     */
    public PublishDetailAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView mIvMoreAuctionList, LinearLayoutCompat mLlContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvMoreAuctionList = mIvMoreAuctionList;
        this.mLlContainer = mLlContainer;
    }
    @NonNull
    public static PublishDetailAuctionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishDetailAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublishDetailAuctionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (PublishDetailAuctionListBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.publish_detail_auction_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PublishDetailAuctionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PublishDetailAuctionListBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.publish_detail_auction_list, root, attachToRoot, component);
    }
    public static PublishDetailAuctionListBinding bind(@NonNull View view) {
        // Uses the default component, so any component set through DataBindingUtil applies here as
        // well.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublishDetailAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a publish_detail_auction_list layout for the cast
        // to this type to hold.
        return (PublishDetailAuctionListBinding) ViewDataBinding.bind(component, view, belteNia.dcloud.R.layout.publish_detail_auction_list);
    }
}
