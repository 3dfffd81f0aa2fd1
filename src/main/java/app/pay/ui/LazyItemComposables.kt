/*
 * Holds three shared lazy-list item lambdas typed to fit a LazyColumn item's content slot.
 * headerItem shows ColoredText in the highlight colour, and the other two both show CircleLoading.
 */
package app.pay.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.button.ColoredText
import app.loading.CircleLoading
import theme.AppColors

internal object LazyItemComposables {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.highlight)
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val screenHeight = LocalConfiguration.current.screenHeightDp * 0.7f
        CircleLoading(
            modifier = Modifier.size(width = screenWidth, height = screenHeight.dp)
        )
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        CircleLoading()
    }

}
