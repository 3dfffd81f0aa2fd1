// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.base.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** Base of the Compose screens: [Content] is the screen, shown by [applySystemBarsContainer]. */
abstract class BaseActivity : AppCompatActivity() {

    @Composable
    abstract fun Content()

    /**
     * Gives the status and navigation bars their colours and icon brightness (light = dark icons
     * on a light bar), then shows [Content].
     */
    @Composable
    fun applySystemBarsContainer(
        isLightStatusBar: Boolean,
        statusBarColor: Color,
        isLightNavigationBar: Boolean,
        navigationBarColor: Color,
    ) {
        SideEffect {
            window.statusBarColor = statusBarColor.toArgb()
            window.navigationBarColor = navigationBarColor.toArgb()
            WindowCompat.getInsetsController(window, window.decorView).run {
                isAppearanceLightStatusBars = isLightStatusBar
                isAppearanceLightNavigationBars = isLightNavigationBar
            }
        }
        Content()
    }
}
