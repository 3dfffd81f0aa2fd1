/*
 * Holds three lazy-list item lambdas. The first renders ColoredText in the list item color, and
 * the second and third both show CircleLoading.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.button.ColoredText
import app.loading.CircleLoading
import theme.AppColors

object LazyItemComposables {
    val firstItem: @Composable LazyItemScope.() -> Unit = { ColoredText(AppColors.listItemColor) }
    val secondItem: @Composable LazyItemScope.() -> Unit = { CircleLoading() }
    val thirdItem: @Composable LazyItemScope.() -> Unit = { CircleLoading() }
}
