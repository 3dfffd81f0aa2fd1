/*
 * TabLayout whose scrollable-mode tabs can shrink to a minimum width of 10, set by writing a
 * private TabLayout field through reflection during construction.
 */
package belteNia.dcloud.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MinSpacingTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    init {
        //通过反射将scrollableTabMinWidth的默认值修改为10
        try {
            val field =
                TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            // The 10 is written unconverted; if the field is missing, the exception is only
            // printed and the default minimum stays.
            field[this] = 10
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
