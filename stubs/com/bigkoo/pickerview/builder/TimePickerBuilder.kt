// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served by Maven
// Central): the settings the app makes, then build().
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    /**
     * Stays 0 unless setLayoutRes is called; the library then shows its own default time layout
     * instead.
     */
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var isDialog = false
    private var outSideCancelable = true

    fun setLayoutRes(res: Int, customListener: CustomListener): TimePickerBuilder = apply {
        layoutRes = res
        this.customListener = customListener
    }

    fun isDialog(isDialog: Boolean): TimePickerBuilder = apply { this.isDialog = isDialog }

    fun setOutSideCancelable(cancelable: Boolean): TimePickerBuilder = apply { outSideCancelable = cancelable }

    fun build(): TimePickerView = TimePickerView(context, layoutRes, customListener, isDialog, outSideCancelable, listener)
}
