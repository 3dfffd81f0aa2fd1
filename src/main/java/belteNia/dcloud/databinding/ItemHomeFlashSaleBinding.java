/*
 * Declares the binding for item_home_flash_sale, which nests four FlashSaleOneBinding children,
 * one for each included flash_sale_one block. It also holds a LinearLayoutCompat that contains two
 * of those children. There are no bindable variables. The static bind and inflate overloads all
 * pass R.layout.item_home_flash_sale to the Data Binding library, whose concrete subclass builds
 * the children and ties their rebinds to this one.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public abstract class ItemHomeFlashSaleBinding extends ViewDataBinding {
  /**
   * The first of four nested bindings; each child keeps its own views and pending state, reached
   * through its field.
   */
  @NonNull
  public final FlashSaleOneBinding include1;

  @NonNull
  public final FlashSaleOneBinding include2;

  @NonNull
  public final FlashSaleOneBinding include3;

  @NonNull
  public final FlashSaleOneBinding include4;

  /**
   * The row that contains include1 and include2; include3 and include4 sit in a second row that is
   * not exposed.
   */
  @NonNull
  public final LinearLayoutCompat mLlFlashOne;

  /**
   * Children and row arrive already built from the mapped layout; the final fields fix them for
   * the binding's life.
   */
  public ItemHomeFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashSaleOneBinding include1, FlashSaleOneBinding include2, FlashSaleOneBinding include3,
      FlashSaleOneBinding include4, LinearLayoutCompat mLlFlashOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.mLlFlashOne = mLlFlashOne;
  }

  public static ItemHomeFlashSaleBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of item_home_flash_sale.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFlashSaleBinding)bind(component, view, R.layout.item_home_flash_sale);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through to the library with this layout's id.
    return (ItemHomeFlashSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_flash_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a hierarchy.
    return (ItemHomeFlashSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_flash_sale, null, false, component);
  }
}
