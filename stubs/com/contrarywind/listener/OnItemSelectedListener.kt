// Stand-in for WheelView's selection listener (com.contrarywind, not served by Maven Central).
package com.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
