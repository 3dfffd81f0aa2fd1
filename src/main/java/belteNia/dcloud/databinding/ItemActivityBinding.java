/*
 * Declares the binding for the item_activity layout. It holds final references to the layout's
 * image, text and container views, plus two bindable variables: a CommunityDetailEntity and an int
 * page type. A subclass receives the views already looked up, passes them to the constructor, and
 * implements setData and setPageType; the getters read the public fields directly. The inflate and
 * bind factories mirror each other, with the overloads that take no component supplying
 * DataBindingUtil's default one before calling inflateInternal or ViewDataBinding.bind with layout
 * item_activity.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.bean.CommunityDetailEntity;

public abstract class ItemActivityBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setter assigns it; getData returns this field, so readers must
     * handle null.
     */
    @Bindable
    public CommunityDetailEntity mData;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView mIvBack;

    @NonNull
    public final AppCompatImageView mIvBg;

    @NonNull
    public final AppCompatImageView mIvLabel;

    @NonNull
    public final AppCompatImageView mIvPicFive;

    @NonNull
    public final AppCompatImageView mIvPicFour;

    @NonNull
    public final AppCompatImageView mIvPicOne;

    @NonNull
    public final AppCompatImageView mIvPicThree;

    @NonNull
    public final AppCompatImageView mIvPicTwo;

    @NonNull
    public final LinearLayoutCompat mLlHeadPics;

    /**
     * An int, so it reads 0 until setPageType stores a value.
     */
    @Bindable
    public int mPageType;

    @NonNull
    public final RelativeLayout mRlTitle;

    @NonNull
    public final FontTextView mTvCommunitySubTitle;

    @NonNull
    public final FontTextView mTvCommunityTitle;

    @NonNull
    public final FontMediumTextView mTvDay;

    @NonNull
    public final FontTextView mTvGo;

    @NonNull
    public final FontTextView mTvPersonNum;

    @NonNull
    public final FontTextView mTvPlatform;

    @NonNull
    public final FontTextView mTvStatus;

    @NonNull
    public final FontTextView mTvTime;

    @NonNull
    public final FontMediumTextView mTvTimeYearMonth;

    @NonNull
    public final FontTextView mTvTitle;

    public ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, AppCompatImageView mIvBack
        , AppCompatImageView mIvBg, AppCompatImageView mIvLabel
        , AppCompatImageView mIvPicFive, AppCompatImageView mIvPicFour
        , AppCompatImageView mIvPicOne, AppCompatImageView mIvPicThree
        , AppCompatImageView mIvPicTwo, LinearLayoutCompat mLlHeadPics
        , RelativeLayout mRlTitle, FontTextView mTvCommunitySubTitle
        , FontTextView mTvCommunityTitle, FontMediumTextView mTvDay
        , FontTextView mTvGo, FontTextView mTvPersonNum
        , FontTextView mTvPlatform, FontTextView mTvStatus
        , FontTextView mTvTime, FontMediumTextView mTvTimeYearMonth
        , FontTextView mTvTitle) {
        // Views are assigned from parameters in declaration order. If a caller swaps two views of
        // the same type, such as mIvPicOne and mIvPicTwo, the code still compiles but the fields
        // point at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.mIvBack = mIvBack;
        this.mIvBg = mIvBg;
        this.mIvLabel = mIvLabel;
        this.mIvPicFive = mIvPicFive;
        this.mIvPicFour = mIvPicFour;
        this.mIvPicOne = mIvPicOne;
        this.mIvPicThree = mIvPicThree;
        this.mIvPicTwo = mIvPicTwo;
        this.mLlHeadPics = mLlHeadPics;
        this.mRlTitle = mRlTitle;
        this.mTvCommunitySubTitle = mTvCommunitySubTitle;
        this.mTvCommunityTitle = mTvCommunityTitle;
        this.mTvDay = mTvDay;
        this.mTvGo = mTvGo;
        this.mTvPersonNum = mTvPersonNum;
        this.mTvPlatform = mTvPlatform;
        this.mTvStatus = mTvStatus;
        this.mTvTime = mTvTime;
        this.mTvTimeYearMonth = mTvTimeYearMonth;
        this.mTvTitle = mTvTitle;
    }

    /**
     * The implementing class decides how the value is stored and whether views refresh; getData
     * only sees the value if the implementation writes mData.
     */
    public abstract void setData(@Nullable CommunityDetailEntity data);

    @Nullable
    public CommunityDetailEntity getData() {
        return mData;
    }

    /**
     * Same contract as setData, with getPageType reading mPageType.
     */
    public abstract void setPageType(int pageType);

    public int getPageType() {
        return mPageType;
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload; with attachToRoot
        // true, the view is added to root as well as reachable through the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.item_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is unattached and gets no layout params from a
        // container.
        return (ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.item_activity, null, false, component);
    }

    public static ItemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_activity layout for the result to be this type.
        return (ItemActivityBinding) ViewDataBinding.bind(component, view, belteNia.dcloud.R.layout.item_activity);
    }
}
