// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by Maven
// Central): fills the wheels with ids year, month, day, hour, min and second of the given layout
// (year, month and day shown, from today) and hands the picked date to the listener.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView internal constructor(
    context: Context,
    layoutRes: Int,
    customListener: CustomListener?,
    isDialog: Boolean,
    outSideCancelable: Boolean,
    private val listener: OnTimeSelectListener,
) : BasePickerView(context, layoutRes, customListener, isDialog, outSideCancelable) {
    private val fields = listOf("year" to Calendar.YEAR, "month" to Calendar.MONTH, "day" to Calendar.DAY_OF_MONTH,
        "hour" to Calendar.HOUR_OF_DAY, "min" to Calendar.MINUTE, "second" to Calendar.SECOND)
    private val wheels = fields.associate { (name, field) -> field to wheel<WheelView>(name) }

    init {
        // The hour, minute and second wheels are always hidden in this stub, whatever the layout
        // holds; in the library, the builder's type setting chooses which wheels show.
        wheels.forEach { (field, wheel) ->
            wheel?.visibility = if (field == Calendar.YEAR || field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH) View.VISIBLE else View.GONE
        }
        setDate(Calendar.getInstance())
        wheels[Calendar.YEAR]?.setOnItemSelectedListener { updateDays() }
        wheels[Calendar.MONTH]?.setOnItemSelectedListener { updateDays() }
    }

    /** Turns the wheels to the given date. */
    fun setDate(date: Calendar) {
        wheels.forEach { (field, wheel) ->
            wheel ?: return@forEach
            wheel.setAdapter(ArrayWheelAdapter(range(field, date)))
            wheel.setCurrentItem(date.get(field) + (if (field == Calendar.MONTH) 1 else 0) - range(field, date).first())
        }
    }

    private fun range(field: Int, at: Calendar): List<Int> = when (field) {
        // Years are fixed at 1900 to 2100 in this stub, unlike the library, whose builder takes a
        // start and an end date for the range.
        Calendar.YEAR -> (1900..2100).toList()
        Calendar.MONTH -> (1..12).toList()
        Calendar.DAY_OF_MONTH -> (1..at.getActualMaximum(Calendar.DAY_OF_MONTH)).toList()
        Calendar.HOUR_OF_DAY -> (0..23).toList()
        else -> (0..59).toList()
    }

    private fun selected(): Calendar = Calendar.getInstance().apply {
        clear()
        set(Calendar.DAY_OF_MONTH, 1)
        for ((field, wheel) in wheels) {
            if (field == Calendar.DAY_OF_MONTH || wheel == null) continue
            val value = wheel.adapter?.getItem(wheel.currentItem) as Int
            set(field, if (field == Calendar.MONTH) value - 1 else value)
        }
        val day = wheels[Calendar.DAY_OF_MONTH]
        set(Calendar.DAY_OF_MONTH, minOf((day?.currentItem ?: 0) + 1, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    private fun updateDays() {
        val day = wheels[Calendar.DAY_OF_MONTH] ?: return
        val at = selected()
        day.setAdapter(ArrayWheelAdapter(range(Calendar.DAY_OF_MONTH, at)))
        day.setCurrentItem(at.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /** Hands the picked date to the listener. */
    fun returnData() {
        listener.onTimeSelect(selected().time, contentView)
    }
}
