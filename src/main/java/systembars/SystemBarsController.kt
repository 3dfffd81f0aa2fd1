package systembars

import android.app.Activity
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * System bars of a full-screen page: each style call hides that bar; a swipe from the edge shows
 * it for a moment.
 */
class SystemBarsController(window: Window) {
    private val controller = WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun applyStatusBarStyle() = controller.hide(WindowInsetsCompat.Type.statusBars())

    fun applyNavigationBarStyle() = controller.hide(WindowInsetsCompat.Type.navigationBars())
}

@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val window = (LocalContext.current as Activity).window
    return remember(window) { SystemBarsController(window) }
}
