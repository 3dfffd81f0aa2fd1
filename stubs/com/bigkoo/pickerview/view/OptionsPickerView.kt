// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by Maven
// Central): shows the options on the wheel with id options1 of the given layout and hands the
// picked index to the listener.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.view.WheelView

class OptionsPickerView<T> internal constructor(
    context: Context,
    layoutRes: Int,
    customListener: CustomListener?,
    isDialog: Boolean,
    outSideCancelable: Boolean,
    private val listener: OnOptionsSelectListener,
) : BasePickerView(context, layoutRes, customListener, isDialog, outSideCancelable) {
    private val options = listOf("options1", "options2", "options3").map { wheel<WheelView>(it) }

    fun setPicker(items: List<T>) {
        options[0]?.apply { setAdapter(ArrayWheelAdapter(items)); setCurrentItem(0); setIsOptions(true) }
        options[1]?.visibility = View.GONE
        options[2]?.visibility = View.GONE
    }

    /** Spacing (times the text height) and number of shown items of the wheels; 0 keeps the wheel's own. */
    internal fun setWheelLook(lineSpacingMultiplier: Float, itemVisibleCount: Int) {
        options.forEach { wheel ->
            if (lineSpacingMultiplier > 0) wheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
            if (itemVisibleCount > 0) wheel?.setItemsVisibleCount(itemVisibleCount)
        }
    }

    /** Hands the picked index to the listener. */
    fun returnData() {
        listener.onOptionsSelect(options[0]?.currentItem ?: 0, 0, 0, contentView)
    }
}
