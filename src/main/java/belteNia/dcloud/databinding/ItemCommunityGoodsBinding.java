/*
 * Declares the view handles and two bindable values for a community post item. The item shows a
 * description, a time, like, comment and share counts, a Compose view and an included shared-goods
 * card. Each static inflate and bind overload resolves the item_community_goods layout through the
 * data binding runtime. The setters for the post and the time are abstract, so the concrete
 * binding marks what changed and schedules the view update.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.bean.CommunityDetailEntity;

public abstract class ItemCommunityGoodsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat include;
    /**
     * Nested binding for the included shared-goods layout. The concrete binding sets its data and
     * toggles its root's visibility.
     */
    @NonNull
    public final LayoutShareGoodsBinding includeShareGoods;
    @NonNull
    public final ComposeView mComposeView;
    @NonNull
    public final FontTextView mTvComment;
    @NonNull
    public final FontMediumTextView mTvDes;
    @NonNull
    public final FontTextView mTvShare;
    @NonNull
    public final FontTextView mTvTime;
    @NonNull
    public final FontTextView mTvUp;
    /**
     * Post entity last passed to setData. While it is null, the concrete binding shows "0" for
     * every count and hides the description.
     */
    @Bindable
    public CommunityDetailEntity mData;
    /**
     * Time text shown as given in the time view. It has its own dirty bit, so changing it alone
     * does not recompute any post fields.
     */
    @Bindable
    public String mTime;

    public ItemCommunityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat include, LayoutShareGoodsBinding includeShareGoods,
            ComposeView mComposeView, FontTextView mTvComment, FontMediumTextView mTvDes,
            FontTextView mTvShare, FontTextView mTvTime, FontTextView mTvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.includeShareGoods = includeShareGoods;
        this.mComposeView = mComposeView;
        this.mTvComment = mTvComment;
        this.mTvDes = mTvDes;
        this.mTvShare = mTvShare;
        this.mTvTime = mTvTime;
        this.mTvUp = mTvUp;
    }

    public abstract void setData(@Nullable CommunityDetailEntity data);

    @Nullable
    public CommunityDetailEntity getData() {
        return mData;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static ItemCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityGoodsBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityGoodsBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_community_goods, null, false, component);
    }

    /**
     * Binds a view already inflated from item_community_goods, such as one held by a view holder,
     * instead of inflating a new one.
     */
    public static ItemCommunityGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityGoodsBinding)bind(component, view, belteNia.dcloud.R.layout.item_community_goods);
    }
}
