/*
 * Inflates every layout in the data-binding mapper's id lookup under Robolectric and checks that
 * each one yields the binding implementation class named after it. All failures are collected, so
 * one run reports every broken layout at once.
 */
package belteNia.dcloud

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.base.jetpackmvvm.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout the app's data-binding mapper knows inflates through DataBindingUtil into its own binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {
    @Test
    fun everyBindingLayoutInflatesIntoItsBinding() {
        // What BaseApp.onCreate sets first; the image loader reads it.
        BaseApp.mContext = ApplicationProvider.getApplicationContext()
        // Wraps the application context in AppTheme so that theme attributes the layouts refer to
        // can resolve during inflation.
        val context = ContextThemeWrapper(BaseApp.mContext, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Each key pairs a layout tag with its resource id; mapNotNull keeps only the failure
        // messages.
        val failures = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.mapNotNull { (tag, layoutId) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // For example "layout/activity_main_0" loses its prefix and suffix to become
            // "activity_main", then "ActivityMainBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            runCatching {
                // A parent with attachToRoot false gives the root proper layout params without
                // attaching it.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                // Runs the binding expressions now, so any error in them is thrown inside
                // runCatching.
                binding.executePendingBindings()
                check(binding.javaClass.simpleName == expected) { "bound as ${binding.javaClass.simpleName}" }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Comparing against an empty string makes the failure message list every failing layout,
        // one per line.
        assertEquals("", failures.joinToString("\n"))
    }
}
