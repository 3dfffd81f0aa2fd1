// Stand-in for WheelView's adapter type (com.contrarywind, not served by Maven Central).
package com.contrarywind.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
    fun indexOf(o: T): Int
}
