/*
 * Holds five fixed composable lazy-list item lambdas, each created once and reused rather than
 * rebuilt on every composition.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.button.ColoredText
import app.captain.ui.CaptainCenterScreen
import app.captain.ui.CaptainTabRow
import app.loading.CircleLoading
import theme.AppColors

object ComposeSingletons {
    val HeaderItemLambda: @Composable LazyItemScope.() -> Unit = {
        ColoredText(color = AppColors.textColor)
    }

    /**
     * Covers the full screen width and 70% of the screen height in dp; on an 800 dp tall screen
     * the loader is 560 dp high.
     */
    val SizedBoxItemLambda: @Composable LazyItemScope.() -> Unit = {
        val config = LocalConfiguration.current
        CircleLoading(modifier = Modifier.size(width = config.screenWidthDp.dp, height = (config.screenHeightDp * 0.7f).dp))
    }

    /**
     * Draws the loader at its default size, unlike SizedBoxItemLambda.
     */
    val EmptyItemLambda: @Composable LazyItemScope.() -> Unit = {
        CircleLoading()
    }

    val LoadingItemLambda: @Composable LazyItemScope.() -> Unit = {
        CaptainCenterScreen()
    }

    val SkeletonItemLambda: @Composable LazyItemScope.() -> Unit = {
        CaptainTabRow()
    }
}
