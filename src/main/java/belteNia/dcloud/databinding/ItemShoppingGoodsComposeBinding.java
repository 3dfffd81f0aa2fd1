/*
 * Declares the bound views and two bindable variables, data and listener, for the
 * item_shopping_goods_compose layout; setData and setListener are left abstract for a subclass.
 * Static inflate and bind helpers create an instance from a LayoutInflater or an existing view,
 * using the default binding component unless one is given.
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

import belteNia.dcloud.R;

/**
 * The view fields are final and set once in the constructor. Only the two bindable variables
 * change after construction.
 */
public abstract class ItemShoppingGoodsComposeBinding extends ViewDataBinding{
    @NonNull
    public final androidx.compose.ui.platform.ComposeView mComposePriceAndButton;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView mGroupBuyLabelCompose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvGroupBuyLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvPic;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvCountdownTime;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvDes;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvHaveSale;
    @NonNull
    public final com.base.jetpackmvvm.widget.FontTextView mTvStatus;
    /**
     * Read through getData; writes go through setData, which a subclass provides.
     */
    @Bindable
    public belteNia.dcloud.data.bean.GroupByDetailData mData;
    @Bindable
    public listener.GroupBuyListener mListener;
    /**
     * Stores each view passed in and hands _localFieldCount to ViewDataBinding unchanged.
     */
    public ItemShoppingGoodsComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              ,androidx.compose.ui.platform.ComposeView mComposePriceAndButton
                                              ,androidx.compose.ui.platform.ComposeView mGroupBuyLabelCompose
                                              ,androidx.appcompat.widget.AppCompatImageView mIvGroupBuyLabel
                                              ,androidx.appcompat.widget.AppCompatImageView mIvPic
                                              ,com.base.jetpackmvvm.widget.FontTextView mTvCountdownTime
                                              ,com.base.jetpackmvvm.widget.FontTextView mTvDes
                                              ,com.base.jetpackmvvm.widget.FontTextView mTvHaveSale
                                              ,com.base.jetpackmvvm.widget.FontTextView mTvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mComposePriceAndButton = mComposePriceAndButton;
        this.mGroupBuyLabelCompose = mGroupBuyLabelCompose;
        this.mIvGroupBuyLabel = mIvGroupBuyLabel;
        this.mIvPic = mIvPic;
        this.mTvCountdownTime = mTvCountdownTime;
        this.mTvDes = mTvDes;
        this.mTvHaveSale = mTvHaveSale;
        this.mTvStatus = mTvStatus;

    }

    public abstract void setData(@Nullable belteNia.dcloud.data.bean.GroupByDetailData Data);
    @Nullable
    public belteNia.dcloud.data.bean.GroupByDetailData getData() {
        return mData;
    }

    public abstract void setListener(@Nullable listener.GroupBuyListener Listener);
    @Nullable
    public listener.GroupBuyListener getListener() {
        return mListener;
    }

    //region Static Utils
        @NonNull
    public static ItemShoppingGoodsComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingGoodsComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root is only
        // used to create layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingGoodsComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout's root view is returned on its
        // own, without layout params from any parent.
        return inflateInternal(inflater, R.layout.item_shopping_goods_compose, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemShoppingGoodsComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_shopping_goods_compose, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from item_shopping_goods_compose, using the default
     * component.
     */
    public static ItemShoppingGoodsComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingGoodsComposeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic result is cast to this class, so the view must come from
        // item_shopping_goods_compose.
        return (ItemShoppingGoodsComposeBinding) bind(bindingComponent, view, R.layout.item_shopping_goods_compose);
    }
    //endregion

}
