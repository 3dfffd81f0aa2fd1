/*
 * Abstract binding type for the dialog_auction_list layout. It exposes the layout's title text,
 * close icon, refresh layout and list as final fields. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and uses
 * DataBindingUtil's default component when none is given.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.R;

@SuppressWarnings("unchecked")
public abstract class DialogAuctionListBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView fontTextView15;
    @NonNull
    public final AppCompatImageView mIvClose;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRv;

    /**
     * _localFieldCount is the number of observed slots the subclass needs. The views arrive
     * already looked up by the subclass constructor.
     */
    public DialogAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView fontTextView15, AppCompatImageView mIvClose, SmartRefreshLayout mRefreshLayout,
        RecyclerView mRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontTextView15 = fontTextView15;
        this.mIvClose = mIvClose;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }

    @NonNull
    public static DialogAuctionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAuctionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAuctionListBinding>inflateInternal(inflater, R.layout.dialog_auction_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogAuctionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogAuctionListBinding>inflateInternal(inflater, R.layout.dialog_auction_list, null, false, component);
    }

    public static DialogAuctionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to dialog_auction_list.
        return (DialogAuctionListBinding) ViewDataBinding.bind(component, view, R.layout.dialog_auction_list);
    }
}
