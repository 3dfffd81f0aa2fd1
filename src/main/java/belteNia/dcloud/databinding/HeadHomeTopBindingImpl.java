/*
 * Wires the home header's taps to a HomeFrg.HomeClickHandler and nests the binding of an included
 * home_top layout. Three ClickCallback listeners are created once, each with a source id, and
 * route every tap to _internalCallbackOnClick, which chooses the handler method by id. setClick
 * marks bit 0x1 and invalidateAll marks 0x2. executeBindings attaches the listeners on a full
 * pass, forwards the handler to the nested binding when either bit is set, then runs the nested
 * binding's own pass. Invalidation, pending checks and lifecycle owner changes are all passed on
 * to the nested binding.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import belteNia.dcloud.R;

public class HeadHomeTopBindingImpl extends HeadHomeTopBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include lives under slot 1, the header container. Its binding is stored in slot 5 of the
    // nine-slot array that mapBindings fills.
    sIncludes.setIncludes(1, 
            new String[] {"home_top"},
            new int[] {5},
            new int[] {R.layout.home_top});
    sViewsWithIds = new SparseIntArray();
    // Views with only an id take slots 6 to 8, after the include's slot 5.
    sViewsWithIds.put(R.id.mHomeArc, 6);
    sViewsWithIds.put(R.id.mRlToolbar, 7);
    sViewsWithIds.put(R.id.mIvWeather, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Nested binding of the included home_top layout. It is registered as a child of this binding,
   * so its rebinds run through this one.
   */
  @Nullable
  private final belteNia.dcloud.databinding.HomeTopBinding mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  private long mDirtyFlags = -1L;
  public HeadHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeadHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (belteNia.dcloud.widget.HomeArcWidget) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[4]
        );
    this.mIvNotification.setTag(null);
    this.mIvScanner.setTag(null);
    this.mLlHead.setTag(null);
    this.mTvCommunity.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (belteNia.dcloud.databinding.HomeTopBinding) bindings[5];
    setContainedBinding(this.mboundView1);

    setRootTag(root);
    // These source ids must agree with the switch cases below. executeBindings gives the callback
    // with id 1 to the scanner icon, id 2 to the notification icon and id 3 to the community
    // label.
    mCallback21 = new ClickCallback(this, 2);
    mCallback22 = new ClickCallback(this, 3);
    mCallback20 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well; otherwise its views would keep stale values after
    // a full refresh.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the nested binding also counts, so a caller waiting on hasPendingBindings
    // sees it.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setClick((belteNia.dcloud.ui.fragment.tab.HomeFrg.HomeClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable belteNia.dcloud.ui.fragment.tab.HomeFrg.HomeClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that any lifecycle-aware observation in the included layout follows the same
    // owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    belteNia.dcloud.ui.fragment.tab.HomeFrg.HomeClickHandler mClick = this.mClick;

    // Listeners are set only on a full pass. The callback objects never change and look up the
    // handler when clicked, so a new handler needs no re-attach.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mIvNotification.setOnClickListener(mCallback21);
        this.mIvScanner.setOnClickListener(mCallback20);
        this.mTvCommunity.setOnClickListener(mCallback22);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs whenever the handler changes or a full pass happens, so the included layout's click
        // expressions use the same handler as this header.
        this.mboundView1.setBindClick(mClick);
    }
    // Runs after setBindClick, so the nested pass sees the new handler within this same pass.
    executeBindingsOn(mboundView1);
  }

  // Dispatches clicks: 1 = scanner, 2 = notification, 3 = community
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean click1JavaLangObjectNull = false;
    // click
    belteNia.dcloud.ui.fragment.tab.HomeFrg.HomeClickHandler click = mClick;



    // Each case checks the locally read handler for null. Taps before setClick, or after it is set
    // to null, are therefore ignored, and any other source id does nothing.
    switch(sourceId) {
      case 1: {
        click1JavaLangObjectNull = (click) != (null);
        if (click1JavaLangObjectNull) {




          click.onQRCodeScan(callbackArg_0);
        }
        break;
      }
      case 2: {
        click1JavaLangObjectNull = (click) != (null);
        if (click1JavaLangObjectNull) {




          click.goToNotification(callbackArg_0);
        }
        break;
      }
      case 3: {
        click1JavaLangObjectNull = (click) != (null);
        if (click1JavaLangObjectNull) {




          click.choiceCommunity(callbackArg_0);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
