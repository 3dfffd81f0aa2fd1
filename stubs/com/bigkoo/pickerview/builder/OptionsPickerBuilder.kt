// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served by
// Maven Central): the settings of an options picker, then build().
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    /**
     * Stays 0 unless setLayoutRes is called, and that 0 is then inflated as is; the library
     * instead shows its own default options layout.
     */
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var isDialog = false
    private var outSideCancelable = true
    private var lineSpacingMultiplier = 0f
    private var itemVisibleCount = 0

    fun setLayoutRes(res: Int, customListener: CustomListener): OptionsPickerBuilder = apply {
        layoutRes = res
        this.customListener = customListener
    }

    fun isDialog(isDialog: Boolean): OptionsPickerBuilder = apply { this.isDialog = isDialog }

    fun setOutSideCancelable(cancelable: Boolean): OptionsPickerBuilder = apply { outSideCancelable = cancelable }

    fun setLineSpacingMultiplier(multiplier: Float): OptionsPickerBuilder = apply { lineSpacingMultiplier = multiplier }

    fun setItemVisibleCount(count: Int): OptionsPickerBuilder = apply { itemVisibleCount = count }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView<T>(context, layoutRes, customListener, isDialog, outSideCancelable, listener)
        .apply { setWheelLook(lineSpacingMultiplier, itemVisibleCount) }
}
