// Stand-in for Android-PickerView's listeners (com.bigkoo.pickerview, not served by Maven Central).
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Gets the picked date when the picker returns its data. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** Gets the picked indexes of the three option wheels. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

/** Gets the custom layout once it is inflated, to wire its buttons. */
fun interface CustomListener {
    fun customLayout(v: View)
}
