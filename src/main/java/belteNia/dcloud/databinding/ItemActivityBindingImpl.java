/*
 * Binds one activity-list row: a data entity and an integer page type come in through setData,
 * setPageType or setVariable, each sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads those bits to refresh only the affected views. The constructor maps
 * the inflated layout into a 22-slot array, hands the views to the superclass in its parameter
 * order, and calls invalidateAll so the first pass binds everything. Entity fields drive the
 * texts, the status styling, the label image and how many head pictures show; the page type alone
 * picks the title and subtitle strings.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import belteNia.dcloud.data.bean.CommunityDetailEntity;
import belteNia.dcloud.data.type.StatusType;

public class ItemActivityBindingImpl extends ItemActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 21 in the array
        // built by mapBindings; slots 0 to 16 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.cl_top_title, 17);
        sViewsWithIds.put(belteNia.dcloud.R.id.import_drop_down_header, 18);
        sViewsWithIds.put(belteNia.dcloud.R.id.iv_red, 19);
        sViewsWithIds.put(belteNia.dcloud.R.id.ll_title, 20);
        sViewsWithIds.put(belteNia.dcloud.R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: data, bit 0x2: pageType, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slot indices 0 to 21, from the layout tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order; the
        // 0 is the count of observed local fields, so no field listeners are ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[16]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[13]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[21]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[15]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.mIvLabel.setTag(null);
        this.mIvPicFive.setTag(null);
        this.mIvPicFour.setTag(null);
        this.mIvPicOne.setTag(null);
        this.mIvPicThree.setTag(null);
        this.mIvPicTwo.setTag(null);
        this.mRlTitle.setTag(null);
        this.mTvCommunitySubTitle.setTag(null);
        this.mTvCommunityTitle.setTag(null);
        this.mTvDay.setTag(null);
        this.mTvGo.setTag(null);
        this.mTvPlatform.setTag(null);
        this.mTvStatus.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvTimeYearMonth.setTag(null);
        this.mTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setData and
        // setPageType are never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bit, which loses
                // nothing because 0x4 passes both the 0x5 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 8 are the same ids that setData and setPageType pass to notifyPropertyChanged;
        // any other id returns false so the caller knows this binding ignored it.
        if (4 == variableId) {
            setData((belteNia.dcloud.data.bean.CommunityDetailEntity) variable);
        }
        else if (8 == variableId) {
            setPageType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable belteNia.dcloud.data.bean.CommunityDetailEntity Data) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new entity; bit 0x1 limits that pass to the entity-driven views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPageType(int PageType) {
        // Bit 0x2 limits the next pass to the title and subtitle texts, the only views that depend
        // on the page type.
        this.mPageType = PageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock and the work runs outside it; a setter that
        // runs meanwhile sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        CommunityDetailEntity data = mData;
        int pageType = mPageType;
        java.lang.String dataActivityPlatStr = null;
        java.lang.String platformText = null;
        java.lang.String dataActivityDateStyle1Str = null;
        java.lang.String dataActivityDateStyle2Str = null;
        java.lang.String dataActivityDateStyle3Str = null;
        java.lang.String timeText = null;
        java.lang.String dataTitle = null;
        List<java.lang.String> dataHeadPictureList = null;
        boolean dataHeadPictureListNull = false;
        boolean dataIsFirstItem = false;
        int dataTimeStatus = 0;
        boolean dataTimeStatusEnd = false;
        boolean pageTypeEqualsZero = false;
        int headPictureListSize = 0;
        int labelResource = 0;
        Drawable goBackground = null;
        Drawable statusBackground = null;
        java.lang.String goText = null;
        java.lang.String statusText = null;
        java.lang.String communityTitleText = null;
        java.lang.String communitySubTitleText = null;
        int titleVisibility = 0;
        int picOneSizeVisibility = 0;
        int picTwoSizeVisibility = 0;
        int picThreeSizeVisibility = 0;
        int picFourSizeVisibility = 0;
        int picFiveSizeVisibility = 0;
        int picOneVisibility = 0;
        int picTwoVisibility = 0;
        int picThreeVisibility = 0;
        int picFourVisibility = 0;
        int picFiveVisibility = 0;

        // 0x5 means the data bit or the invalidate-all bit; with a null entity every value keeps
        // its default: null strings, status 0, not first item, null picture list.
        if ((dirtyFlags & 0x5L) != 0) {
                int endType = StatusType.End.getType();

                if (data != null) {
                    dataActivityPlatStr = data.getActivityPlatStr();
                    dataTimeStatus = data.getTimeStatus();
                    dataActivityDateStyle3Str = data.getActivityDateStyle3Str();
                    dataHeadPictureList = data.getHeadPictureList();
                    dataActivityDateStyle1Str = data.getActivityDateStyle1Str();
                    dataTitle = data.getTitle();
                    dataIsFirstItem = data.isFirstItem();
                    dataActivityDateStyle2Str = data.getActivityDateStyle2Str();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsFirstItem) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                platformText = String.format(mTvPlatform.getResources().getString(belteNia.dcloud.R.string.activity_platform_format), dataActivityPlatStr);
                // Only an exact match with StatusType.End's type counts as ended, so any other
                // status, including 0 from a null entity, takes the not-ended branch of every
                // choice below.
                dataTimeStatusEnd = dataTimeStatus == endType;
                timeText = String.format(mTvTime.getResources().getString(belteNia.dcloud.R.string.activity_time_format), dataActivityDateStyle3Str);
                dataHeadPictureListNull = (dataHeadPictureList) == (null);
                // The title bar shows only on the first item; other rows use GONE so the bar takes
                // no space.
                titleVisibility = dataIsFirstItem ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataTimeStatusEnd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // A null list sets bits that the size block below never tests, so it is
                    // skipped; a non-null list sets five bits whose sum is that block's mask
                    // 0x282002800, one bit per picture check.
                    if(dataHeadPictureListNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                goBackground = dataTimeStatusEnd ? AppCompatResources.getDrawable(mTvGo.getContext(), belteNia.dcloud.R.drawable.activity_go_bg) : AppCompatResources.getDrawable(mTvGo.getContext(), belteNia.dcloud.R.drawable.activity_go_ended_bg);
                statusBackground = AppCompatResources.getDrawable(mTvStatus.getContext(), dataTimeStatusEnd ? belteNia.dcloud.R.drawable.activity_status_ended_bg : belteNia.dcloud.R.drawable.activity_status_ongoing_bg);
                // The go button's text, background and color, the status text and background, and
                // the label image all follow the single ended test.
                goText = dataTimeStatusEnd ? mTvGo.getResources().getString(belteNia.dcloud.R.string.activity_status_ended) : mTvGo.getResources().getString(belteNia.dcloud.R.string.activity_go_join);
                labelResource = dataTimeStatusEnd ? belteNia.dcloud.R.mipmap.activity_label_ended : belteNia.dcloud.R.mipmap.activity_label_ongoing;
                statusText = mTvStatus.getResources().getString(dataTimeStatusEnd ? belteNia.dcloud.R.string.activity_status_ended : belteNia.dcloud.R.string.activity_status_ongoing);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Page type 0 selects the community title and subtitle; every other value selects
                // the mine strings.
                pageTypeEqualsZero = pageType == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(pageTypeEqualsZero) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                communitySubTitleText = mTvCommunitySubTitle.getResources().getString(pageTypeEqualsZero ? belteNia.dcloud.R.string.activity_list_subtitle_community : belteNia.dcloud.R.string.activity_list_subtitle_mine);
                communityTitleText = mTvCommunityTitle.getResources().getString(pageTypeEqualsZero ? belteNia.dcloud.R.string.activity_list_title_community : belteNia.dcloud.R.string.activity_list_title_mine);
        }
        // per-picture visibility is only needed when the list is not null
        if ((dirtyFlags & 0x282002800L) != 0) {
                // Picture N is shown only when the list holds at least N entries: for a size of 3,
                // pictures one to three get VISIBLE and four and five get GONE.
                headPictureListSize = (dataHeadPictureList != null) ? dataHeadPictureList.size() : 0;
                if ((dirtyFlags & 0x2000L) != 0) {
                    boolean sizeLessThanFour = headPictureListSize < 4;
                    if(sizeLessThanFour) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    picFourSizeVisibility = sizeLessThanFour ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    boolean sizeLessThanThree = headPictureListSize < 3;
                    if(sizeLessThanThree) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    picThreeSizeVisibility = sizeLessThanThree ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    boolean sizeLessThanTwo = headPictureListSize < 2;
                    if(sizeLessThanTwo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    picTwoSizeVisibility = sizeLessThanTwo ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    boolean sizeLessThanFive = headPictureListSize < 5;
                    if(sizeLessThanFive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                    picFiveSizeVisibility = sizeLessThanFive ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    boolean sizeLessThanOne = headPictureListSize < 1;
                    if(sizeLessThanOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    picOneSizeVisibility = sizeLessThanOne ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // If the size block was skipped its values stay 0, which is VISIBLE, so this null
                // test is what hides all five pictures when the list is null.
                picOneVisibility = dataHeadPictureListNull ? View.GONE : picOneSizeVisibility;
                picFourVisibility = dataHeadPictureListNull ? View.GONE : picFourSizeVisibility;
                picFiveVisibility = dataHeadPictureListNull ? View.GONE : picFiveSizeVisibility;
                picThreeVisibility = dataHeadPictureListNull ? View.GONE : picThreeSizeVisibility;
                picTwoVisibility = dataHeadPictureListNull ? View.GONE : picTwoSizeVisibility;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These entity-driven views are written only when bit 0x1 or 0x4 is set, so a change
            // to the page type alone leaves them untouched.
            this.mIvLabel.setImageResource(labelResource);
            this.mIvPicFive.setVisibility(picFiveVisibility);
            this.mIvPicFour.setVisibility(picFourVisibility);
            this.mIvPicOne.setVisibility(picOneVisibility);
            this.mIvPicThree.setVisibility(picThreeVisibility);
            this.mIvPicTwo.setVisibility(picTwoVisibility);
            this.mRlTitle.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDay, dataActivityDateStyle2Str);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvGo, goBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGo, goText);
            // The text color follows the same ended test as the go button's background and text.
            this.mTvGo.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.mTvGo, dataTimeStatusEnd ? belteNia.dcloud.R.color.activity_ended_text : belteNia.dcloud.R.color.text_white));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvPlatform, platformText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvStatus, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTimeYearMonth, dataActivityDateStyle1Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Header texts are written only when bit 0x2 or 0x4 is set, so a new entity alone does
            // not reload these strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCommunitySubTitle, communitySubTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCommunityTitle, communityTitleText);
        }
    }
}
