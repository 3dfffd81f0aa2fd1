/*
 * Keeps a community post item's views in step with a post entity and a time string, and drives an
 * included shared-goods binding that it owns. setData and setTime store the value, set a dirty
 * bit, notify observers and request a rebind. executeBindings takes and clears the bits under a
 * lock. It recomputes texts, colors and visibilities from the post when the post changed or a full
 * rebind is pending, and rewrites the time when the time changed or a full rebind is pending. It
 * then runs the nested binding. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the nested binding so the two stay consistent.
 */
package belteNia.dcloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belteNia.dcloud.data.bean.CommunityDetailEntity;
import belteNia.dcloud.data.bean.GoodsShareEntity;
import belteNia.dcloud.data.type.PublishType;

public class ItemCommunityGoodsBindingImpl extends ItemCommunityGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound slots are mapped. Slot 6, under the root in slot 0, is filled with a binding
        // for the included layout_share_goods, and the two views found only by id take slots 7 and
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_share_goods"},
            new int[] {6},
            new int[] {belteNia.dcloud.R.layout.layout_share_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mComposeView, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.include, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 nested goods binding changed, 0x2 post data, 0x4 time, 0x8 full rebind.
     * executeBindings tests mask 0xa (post or full) and mask 0xc (time or full).
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("this-escape")
    public ItemCommunityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommunityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0. setContainedBinding below ties it to the nested goods
        // binding, so that binding's changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (belteNia.dcloud.databinding.LayoutShareGoodsBinding) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            );
        setContainedBinding(this.includeShareGoods);
        this.mTvComment.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvShare.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well. Otherwise a full rebind would refresh this
        // item but leave the goods card showing its old values.
        includeShareGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings is
        // what runs that work.
        if (includeShareGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes the post and id 10 takes the time. A value of the wrong type fails the cast,
        // and any other id returns false.
        if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.CommunityDetailEntity) variable);
        }
        else if (10 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.CommunityDetailEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested goods binding observes lifecycle-aware data with the same owner
        // as this item.
        includeShareGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShareGoods((belteNia.dcloud.databinding.LayoutShareGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShareGoods(belteNia.dcloud.databinding.LayoutShareGoodsBinding IncludeShareGoods, int fieldId) {
        // Only field id 0, meaning the whole nested binding, marks it dirty. Any other field id is
        // ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityDetailEntity data = mData;
        java.lang.String time = mTime;
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        java.lang.String dataCommentNumText = null;
        java.lang.String dataLikeNumText = null;
        java.lang.String dataShareNumText = null;
        boolean dataTitleEmpty = false;
        boolean dataTypeNotGoodsShare = false;
        int dataContentVisibility = 0;
        int dataLikeStatusColor = 0;
        GoodsShareEntity dataCommunityGoods = null;

        if ((dirtyFlags & 0xaL) != 0) {
            int goodsShareType = PublishType.GoodsShare.getType();
            int dataCommentNum = 0;
            int dataLikeNum = 0;
            int dataLikeStatus = 0;
            int dataShareNum = 0;
            int dataType = 0;
            // With a null post the counts stay 0 and the texts stay null. The count views then
            // show "0", and the description is empty and hidden.
            if (data != null) {
                dataTitle = data.getTitle();
                dataCommentNum = data.getCommentNum();
                dataContent = data.getContent();
                dataLikeNum = data.getLikeNum();
                dataLikeStatus = data.getLikeStatus();
                dataShareNum = data.getShareNum();
                dataType = data.getType();
                dataCommunityGoods = data.getCommunityGoods();
            }

                dataTitleEmpty = TextUtils.isEmpty(dataTitle);
                dataCommentNumText = dataCommentNum + "";
                boolean dataContentEmpty = TextUtils.isEmpty(dataContent);
                dataLikeNumText = dataLikeNum + "";
                boolean dataLikeStatus0 = dataLikeStatus == 0;
                dataShareNumText = dataShareNum + "";
                // The post type decides whether the goods card can appear at all. Any type other
                // than GoodsShare hides it further down.
                dataTypeNotGoodsShare = dataType != goodsShareType;
            if((dirtyFlags & 0xaL) != 0) {
                if(dataTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataContentEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataLikeStatus0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataTypeNotGoodsShare) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Empty or null content sets the description view to GONE, so it takes no space.
                // Non-empty content makes it VISIBLE.
                dataContentVisibility = dataContentEmpty ? View.GONE : View.VISIBLE;
                // A like status of 0 draws the like count in text_hint; any other status uses
                // text_white.
                dataLikeStatusColor = getColorFromResource(mTvUp, dataLikeStatus0 ? belteNia.dcloud.R.color.text_hint : belteNia.dcloud.R.color.text_white);
        }
        // the shared goods card is hidden unless this is a goods share with goods attached
        boolean hideShareGoods = (dirtyFlags & 0x100L) != 0 && dataCommunityGoods == null;
        java.lang.String dataTitleOrContent = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // An empty or null title falls back to the content. For example, title "" with content
            // "Hi" shows "Hi".
            dataTitleOrContent = dataTitleEmpty ? dataContent : dataTitle;
        }
        int shareGoodsVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if (dataTypeNotGoodsShare) {
                hideShareGoods = true;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hideShareGoods) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            shareGoodsVisibility = hideShareGoods ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The goods entity is handed to the nested binding even when the card is hidden, so it
            // may be null there.
            this.includeShareGoods.getRoot().setVisibility(shareGoodsVisibility);
            this.includeShareGoods.setGoodsData(dataCommunityGoods);
            TextViewBindingAdapter.setText(this.mTvComment, dataCommentNumText);
            TextViewBindingAdapter.setText(this.mTvDes, dataTitleOrContent);
            this.mTvDes.setVisibility(dataContentVisibility);
            TextViewBindingAdapter.setText(this.mTvShare, dataShareNumText);
            TextViewBindingAdapter.setText(this.mTvUp, dataLikeNumText);
            this.mTvUp.setTextColor(dataLikeStatusColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The time view is rewritten only when the time or a full rebind is pending, so
            // changing only the post leaves it untouched.
            TextViewBindingAdapter.setText(this.mTvTime, time);
        }
        // Runs after this item's own updates and on every pass. Goods just passed through
        // setGoodsData are therefore applied in this same pass.
        executeBindingsOn(includeShareGoods);
    }
}
