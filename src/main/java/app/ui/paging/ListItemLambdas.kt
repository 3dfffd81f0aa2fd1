/*
 * Four reusable lazy-list item bodies, each a composable lambda with LazyItemScope as receiver,
 * ready to pass as header, loading or empty content of a paged list. They share no state; only the
 * loading one that fills the screen reads the configuration, on every composition.
 */
package app.ui.paging

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.button.ColoredText
import app.loading.CircleLoading
import theme.AppColors

/**
 * Being vals of an object, each lambda is created once and the same instance is handed out to
 * every caller.
 */
object ListItemLambdas {
    // 1. Colored text item
    val headerLambda: @Composable (LazyItemScope.() -> Unit) = {
        ColoredText(AppColors.textColor)
    }

    // 2. Loading indicator sized to the whole screen
    val spacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        val screenHeight = configuration.screenHeightDp


        CircleLoading(
            modifier = Modifier.size(width = screenWidth.dp, height = screenHeight.dp)
        )
    }

    // 3. Loading indicator with default arguments
    val emptyLambda: @Composable (LazyItemScope.() -> Unit) = {
        CircleLoading()
    }

    // 4. No Op lambda
    val noOpLambda: @Composable (LazyItemScope.() -> Unit) = {}
}
