/*
 * Gives typed access to the views of the activity_feedback layout, including the binding of the
 * included toolbar, and holds one bindable FeedbackViewModel. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass and hands
 * the located views to the constructor. setViewModel is abstract and getViewModel just returns
 * mViewModel, so the value only appears once an implementation assigns that field.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.state.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText appCompatEditText;

    /**
     * Holds the toolbar layout's own binding, not a plain view, so its views and pending bindings
     * are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding include;

    @NonNull
    public final Button mBtCommit;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final FontTextView mTvNum;

    @NonNull
    public final View mView;

    @NonNull
    public final View view;

    @Bindable
    public FeedbackViewModel mViewModel;

    /**
     * Stores each located view once; the concrete subclass passes 3 as _localFieldCount for its
     * three observable registrations.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText appCompatEditText, CommonToolbarBinding include, Button mBtCommit,
        RecyclerView mRv, FontTextView mTvNum, View mView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatEditText = appCompatEditText;
        this.include = include;
        this.mBtCommit = mBtCommit;
        this.mRv = mRv;
        this.mTvNum = mTvNum;
        this.mView = mView;
        this.view = view;
    }

    /**
     * ActivityFeedbackBindingImpl assigns mViewModel here, marks the bound views dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass its own binding component; both this and the three-argument form end in
     * inflateInternal with the activity_feedback layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_feedback, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_feedback rather than inflating a new one.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, belteNia.dcloud.R.layout.activity_feedback);
    }
}
