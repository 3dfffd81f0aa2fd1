/*
 * Holds the views of the gender dialog layout as non-null public fields: one AppCompatEditText,
 * three FontTextView fields and one plain View. It declares no bindable variables. Callers inflate
 * the layout or bind an existing view through the static methods. Each of these names layout
 * dialog_gender and casts the result to this type, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

 abstract public class DialogGenderBinding extends ViewDataBinding {

     @NonNull
     public final AppCompatEditText mEtNickName;
     @NonNull
     public final FontTextView mTvCancel;
     @NonNull
     public final FontTextView mTvPhoto;
     @NonNull
     public final FontTextView mTvSure;
     @NonNull
     public final View view;

    public DialogGenderBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText mEtNickName
        , com.base.jetpackmvvm.widget.FontTextView mTvCancel
        , com.base.jetpackmvvm.widget.FontTextView mTvPhoto
        , com.base.jetpackmvvm.widget.FontTextView mTvSure
        , android.view.View view
        ) {
        // DialogGenderBindingImpl passes 0 here because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.mEtNickName = mEtNickName;
        this.mTvCancel = mTvCancel;
        this.mTvPhoto = mTvPhoto;
        this.mTvSure = mTvSure;
        this.view = view;
    }
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, which performs the inflation with layout
        // dialog_gender.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to root; false only borrows root's layout
        // parameters.
        return (DialogGenderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogGenderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_gender, null, false, bindingComponent);
    }
    public static DialogGenderBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_gender hierarchy, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGenderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogGenderBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.dialog_gender);
    }
}
