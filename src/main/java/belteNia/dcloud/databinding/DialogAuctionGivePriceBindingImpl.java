/*
 * Binds the auction bid dialog's views to a PostDetailViewModel, an amplitude, a current price and
 * a click listener. Each setter and each observed-field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. The bid price is read from the view model's DoubleObservableField,
 * observed in slot 0. The edit text is two-way bound to the view model's MutableStateFlow,
 * observed in slot 1. Four click callbacks forward to the DialogClickListener by source id.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.base.jetpackmvvm.callback.databind.DoubleObservableField;
import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import kotlinx.coroutines.flow.MutableStateFlow;

import belteNia.dcloud.BR;
import belteNia.dcloud.R;
import belteNia.dcloud.data.state.PostDetailViewModel;
import belteNia.dcloud.ui.dialog.AuctionGivePriceDialogFragment;

import format.DoubleFormatter;

import callback.ClickCallback;

/**
 * mDirtyFlags bits: 0x1 bid-price field, 0x2 edit-text flow, 0x4 amplitude, 0x8 click, 0x10
 * current price, 0x20 view model, 0x40 full invalidation. executeBindings tests combinations of
 * these; for example 0x44 means the amplitude changed or everything is being rebound.
 */
public class DialogAuctionGivePriceBindingImpl extends DialogAuctionGivePriceBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bindings go in slots 9 to 13 of the views array, so
        // mapBindings can find them by id; slots 0 to 8 are found by their binding tags.
        sViewsWithIds.put(R.id.fontMediumTextView21, 9);
        sViewsWithIds.put(R.id.linear_auction_error, 10);
        sViewsWithIds.put(R.id.linear_auction_edit_price, 11);
        sViewsWithIds.put(R.id.lv_warmTips, 12);
        sViewsWithIds.put(R.id.ll_tip, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views with no id are kept only here: 3 shows the bid price, 4 the amplitude text, 6
     * triggers addPrice, and 7 is a submit button whose visibility, background and enabled state
     * follow the amplitude and prices.
     */
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final FontTextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback55;
    /**
     * mCallback52 carries source id 1 (reducePrice), 53 carries 2 (addPrice), and 54 and 55 carry
     * 3 and 4 (both commit); the ids are assigned in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    /**
     * Runs on every text change in mEtPrice once the watcher is attached on the first full pass.
     * If the view model or its flow is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener mEtPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtAuctionDialogPrice.getValue()
            //         is viewModel.mEtAuctionDialogPrice.setValue(value)
            String value = TextViewBindingAdapter.getTextString(mEtPrice);
            PostDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelMEtAuctionDialogPrice = viewModel.getMEtAuctionDialogPrice();
                if (viewModelMEtAuctionDialogPrice != null) {
                    viewModelMEtAuctionDialogPrice.setValue(value);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 14-slot array, putting id'd views at their
     * sViewsWithIds slots and tagged views at their tag slots, then passes the array to the
     * private constructor.
     */
    public DialogAuctionGivePriceBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogAuctionGivePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 is the count of observed local fields: the bid-price field in slot 0 and the
        // edit-text flow in slot 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) views[5] /*appCompatImageView4*/
            , (FontMediumTextView) views[9] /*fontMediumTextView21*/
            , (LinearLayoutCompat) views[10] /*linearAuctionError*/
            , (LinearLayoutCompat) views[11] /*linearAuctionEditPrice*/
            , (LinearLayoutCompat) views[13] /*llTip*/
            , (ConstraintLayout) views[12] /*lvWarmTips*/
            , (AppCompatEditText) views[2] /*mEtPrice*/
            , (FontTextView) views[8] /*mTvCommit*/
            , (FontTextView) views[1] /*mTvCurrentPrice*/
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.appCompatImageView4.setTag(null);
        this.mEtPrice.setTag(null);
        this.mTvCommit.setTag(null);
        this.mTvCurrentPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FontTextView) views[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) views[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatImageView) views[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) views[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new ClickCallback(this, 4);
        mCallback52 = new ClickCallback(this, 1);
        mCallback54 = new ClickCallback(this, 3);
        mCallback53 = new ClickCallback(this, 2);
        // Sets bit 0x40 so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for a full rebind, because every mask tested in
                // executeBindings includes it, and only this bit attaches the click and text
                // listeners.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (1 == variableId) {
            setAmplitude((Double) variable);
        }
        else if (7 == variableId) {
            setClick((AuctionGivePriceDialogFragment.DialogClickListener) variable);
        }
        else if (8 == variableId) {
            setCurrentPrice((Double) variable);
        }
        else if (17 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its bit under the lock, notifies property observers,
     * then schedules a rebind. Amplitude (0x4) drives the amplitude text, which commit button is
     * visible, and the minus button state.
     */
    @Override
    public void setAmplitude(@Nullable Double Amplitude) {
        this.mAmplitude = Amplitude;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x8 appears in no mask in executeBindings, because the click callbacks read mClick when they
     * fire, so a new listener needs no view update.
     */
    @Override
    public void setClick(@Nullable AuctionGivePriceDialogFragment.DialogClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCurrentPrice(@Nullable Double CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * A new view model (0x20) makes the next pass read both of its observables again and move the
     * slot 0 and slot 1 registrations to them.
     */
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * A true return tells the base class the change matters, so it schedules a rebind; an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAuctionDialogPrice((DoubleObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMEtAuctionDialogPrice((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAuctionDialogPrice(DoubleObservableField ViewModelMAuctionDialogPrice, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; a notification for a specific
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtAuctionDialogPrice(MutableStateFlow<String> ViewModelMEtAuctionDialogPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double amplitude = mAmplitude;
        Double currentPrice = mCurrentPrice;
        PostDetailViewModel viewModel = mViewModel;
        String amplitudeText;
        double amplitudeUnboxed;
        double currentPriceUnboxed;
        int commitVisibility;
        String currentPriceText;
        int submitVisibility;

        // 0x75 covers every input to the amplitude text, the visibilities, the current-price text
        // and the price comparisons below.
        if ((dirtyFlags & 0x75L) != 0) {
            long amplitudeDirty = dirtyFlags & 0x44L;
            if (amplitudeDirty != 0) {
                // The amplitude is formatted first and then substituted into the
                // auction_amplitude_format string resource.
                String amplitudeFormatted = DoubleFormatter.format(amplitude);
                amplitudeText = mboundView4.getResources().getString(belteNia.dcloud.R.string.auction_amplitude_format, amplitudeFormatted);
            } else {
                amplitudeText = null;
            }
            // safeUnbox turns a null Double into 0.0, so the comparisons below never throw on a
            // missing value.
            amplitudeUnboxed = ViewDataBinding.safeUnbox(amplitude);
            currentPriceUnboxed = ViewDataBinding.safeUnbox(currentPrice);
            if (amplitudeDirty != 0) {
                // read amplitude > 0
                boolean hasAmplitude = amplitudeUnboxed > 0.0;
                if (amplitudeDirty != 0) {
                    if (hasAmplitude) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // With amplitude 5.0, mboundView7 is shown and mTvCommit is hidden. With a null or
                // 0.0 amplitude it is the reverse, so exactly one of the two commit buttons is
                // visible.
                submitVisibility = hasAmplitude ? View.VISIBLE : View.GONE;
                commitVisibility = hasAmplitude ? View.GONE : View.VISIBLE;
            } else {
                // These placeholder values are applied only under mask 0x44, which requires
                // amplitudeDirty, so they never reach a view.
                commitVisibility = 0;
                submitVisibility = 0;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                currentPriceText = DoubleFormatter.format(currentPrice);
            } else {
                currentPriceText = null;
            }
        } else {
            // Defaults for a pass that touches none of these inputs; the blocks that read them
            // test the same 0x75 bits.
            amplitudeUnboxed = 0.0;
            currentPriceUnboxed = 0.0;
            currentPriceText = null;
            submitVisibility = 0;
            amplitudeText = null;
            commitVisibility = 0;
        }

        boolean minusEnabled;
        String viewModelMEtAuctionDialogPriceGetValue;
        String auctionPriceText;
        int minusImage;
        Drawable submitBackground;
        boolean submitEnabled;
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x75L) != 0) {
                DoubleObservableField viewModelMAuctionDialogPrice;
                if (viewModel != null) {
                    // read viewModel.mAuctionDialogPrice
                    viewModelMAuctionDialogPrice = viewModel.getMAuctionDialogPrice();
                } else {
                    viewModelMAuctionDialogPrice = null;
                }
                // Moves the slot 0 observer to the current view model's field, or drops it when
                // the field is null, so later changes to that field set bit 0x1.
                updateRegistration(0, viewModelMAuctionDialogPrice);
                Double auctionPrice;
                if (viewModelMAuctionDialogPrice != null) {
                    auctionPrice = viewModelMAuctionDialogPrice.get();
                } else {
                    auctionPrice = null;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    auctionPriceText = DoubleFormatter.format(auctionPrice);
                } else {
                    auctionPriceText = null;
                }
                // A missing view model or field gives a null bid price, which unboxes to 0.0.
                double auctionPriceUnboxed = ViewDataBinding.safeUnbox(auctionPrice);
                long submitDirty = dirtyFlags & 0x71L;
                // A bid of 120 against a current price of 100 gives 20 > 0, so submit is enabled
                // with publish_btn_enabled_bg. A bid equal to or below the current price gets
                // btn_disabled_gray and is disabled.
                if (submitDirty != 0) {
                    // read auctionPrice - currentPrice > 0
                    submitEnabled = auctionPriceUnboxed - currentPriceUnboxed > 0.0;
                    if (submitDirty != 0) {
                        if (submitEnabled) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    submitBackground = submitEnabled ? AppCompatResources.getDrawable(mboundView7.getContext(), belteNia.dcloud.R.drawable.publish_btn_enabled_bg)
                            : AppCompatResources.getDrawable(mboundView7.getContext(), belteNia.dcloud.R.drawable.btn_disabled_gray);
                } else {
                    submitBackground = null;
                    submitEnabled = false;
                }
                // read auctionPrice - amplitude <= currentPrice
                boolean atMinimum = auctionPriceUnboxed - amplitudeUnboxed <= currentPriceUnboxed;
                if ((dirtyFlags & 0x75L) != 0) {
                    if (atMinimum) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // With bid 110, amplitude 10 and current price 100, 110 - 10 = 100 <= 100, so the
                // minus icon shows auction_minus_disabled and the view is disabled. At bid 120,
                // 110 > 100, so it is enabled.
                minusImage = atMinimum ? belteNia.dcloud.R.mipmap.auction_minus_disabled : belteNia.dcloud.R.mipmap.auction_minus_enabled;
                minusEnabled = !atMinimum;
            } else {
                minusEnabled = false;
                submitBackground = null;
                auctionPriceText = null;
                submitEnabled = false;
                minusImage = 0;
            }
            // 0x62 covers a new edit-text value, a new view model, or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableStateFlow<String> viewModelMEtAuctionDialogPrice;
                if (viewModel != null) {
                    // read viewModel.mEtAuctionDialogPrice
                    viewModelMEtAuctionDialogPrice = viewModel.getMEtAuctionDialogPrice();
                } else {
                    viewModelMEtAuctionDialogPrice = null;
                }
                // Registers the flow in slot 1, so its emissions reach onFieldChange case 1 and
                // set bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMEtAuctionDialogPrice);
                if (viewModelMEtAuctionDialogPrice != null) {
                    // read viewModel.mEtAuctionDialogPrice.getValue()
                    viewModelMEtAuctionDialogPriceGetValue = viewModelMEtAuctionDialogPrice.getValue();
                } else {
                    viewModelMEtAuctionDialogPriceGetValue = null;
                }
            } else {
                viewModelMEtAuctionDialogPriceGetValue = null;
            }
        } else {
            viewModelMEtAuctionDialogPriceGetValue = null;
            minusImage = 0;
            minusEnabled = false;
            submitEnabled = false;
            submitBackground = null;
            auctionPriceText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x75L) != 0) {
            this.appCompatImageView4.setEnabled(minusEnabled);
            this.appCompatImageView4.setImageResource(minusImage);
        }
        // Only a full rebind attaches listeners, so they are set once and kept across later
        // passes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.appCompatImageView4.setOnClickListener(mCallback52);
            // Hooks the inverse listener into mEtPrice's text changes; only the after-change
            // listener is supplied.
            TextViewBindingAdapter.setTextWatcher(this.mEtPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEtPriceandroidTextAttrChanged);
            this.mTvCommit.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback53);
            this.mboundView7.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mEtPrice, viewModelMEtAuctionDialogPriceGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mTvCommit.setVisibility(commitVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, amplitudeText);
            this.mboundView7.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mTvCurrentPrice, currentPriceText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, auctionPriceText);
        }
        // The submit background and enabled state are updated together, so the look always matches
        // whether the button accepts clicks.
        if ((dirtyFlags & 0x71L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, submitBackground);
            this.mboundView7.setEnabled(submitEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mClick at click time; if no listener is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                AuctionGivePriceDialogFragment.DialogClickListener click = mClick;
                if (click != null) {
                    click.reducePrice();
                }
                break;
            }
            case 2: {
                AuctionGivePriceDialogFragment.DialogClickListener click = mClick;
                if (click != null) {
                    click.addPrice();
                }
                break;
            }
            // Source ids 3 and 4 come from the two commit buttons, whose visibility depends on the
            // amplitude, so either one commits.
            case 3:
            case 4: {
                AuctionGivePriceDialogFragment.DialogClickListener click = mClick;
                if (click != null) {
                    click.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
