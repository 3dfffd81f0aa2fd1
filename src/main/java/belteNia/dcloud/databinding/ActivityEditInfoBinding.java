/*
 * Exposes the views of the activity_edit_info layout as typed final fields and holds two bindable
 * variables, a click proxy and an EditInfoViewModel. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete binding and hands the located views
 * to the constructor, where each field is set once. The two variable setters are abstract, while
 * the getters just return mClick and mViewModel. Those getters therefore reflect a value only
 * after an implementing setter has assigned the field.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.state.EditInfoViewModel;
import belteNia.dcloud.ui.activity.EditInfoActivity;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView ComposeView;

    @NonNull
    public final FontTextView fontTextView12;

    @NonNull
    public final FontTextView fontTextView13;

    @NonNull
    public final FontTextView fontTextView14;

    @NonNull
    public final FontTextView fontTextView8;

    /**
     * Typed as the toolbar layout's own binding rather than a plain view, so the toolbar's views
     * and bindings are reached through this object.
     */
    @NonNull
    public final CommonToolbarBinding include;

    @NonNull
    public final AppCompatImageView mIvEdit;

    @NonNull
    public final AppCompatImageView mIvHead;

    @NonNull
    public final FontTextView mTvBirthday;

    @NonNull
    public final FontTextView mTvGender;

    @NonNull
    public final FontTextView mTvNickName;

    @NonNull
    public final FontTextView mTvRealNameVerify;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @Bindable
    public EditInfoActivity.ClickProxy mClick;

    @Bindable
    public EditInfoViewModel mViewModel;

    /**
     * Takes views the caller has already located and stores each in its final field;
     * _localFieldCount tells ViewDataBinding how many observable registrations the implementation
     * will use.
     */
    public ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView ComposeView, FontTextView fontTextView12, FontTextView fontTextView13,
        FontTextView fontTextView14, FontTextView fontTextView8, CommonToolbarBinding include,
        AppCompatImageView mIvEdit, AppCompatImageView mIvHead, FontTextView mTvBirthday,
        FontTextView mTvGender, FontTextView mTvNickName, FontTextView mTvRealNameVerify, View view,
        View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ComposeView = ComposeView;
        this.fontTextView12 = fontTextView12;
        this.fontTextView13 = fontTextView13;
        this.fontTextView14 = fontTextView14;
        this.fontTextView8 = fontTextView8;
        this.include = include;
        this.mIvEdit = mIvEdit;
        this.mIvHead = mIvHead;
        this.mTvBirthday = mTvBirthday;
        this.mTvGender = mTvGender;
        this.mTvNickName = mTvNickName;
        this.mTvRealNameVerify = mTvRealNameVerify;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Abstract; whatever the implementation stores in mClick is what getClick later returns.
     */
    public abstract void setClick(@Nullable EditInfoActivity.ClickProxy click);

    @Nullable
    public EditInfoActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

    @Nullable
    public EditInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply its own binding component instead of the default; every inflate
     * overload ends in inflateInternal with the same layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_edit_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_edit_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_edit_info instead of inflating a new one, using
     * the default component.
     */
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding's static bind returns for this layout id to this binding type.
     */
    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditInfoBinding)bind(component, view, belteNia.dcloud.R.layout.activity_edit_info);
    }
}
