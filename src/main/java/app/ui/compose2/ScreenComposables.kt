/*
 * Holds two lazy-list item lambdas: the header shows the goods detail screen and the footer shows
 * the goods detail content.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.goods.ui.GoodsDetailContent
import app.goods.ui.GoodsDetailScreen

object ScreenComposables {
    val headerContent: @Composable LazyItemScope.() -> Unit = {
        GoodsDetailScreen()
    }
    val footerContent: @Composable LazyItemScope.() -> Unit = {
        GoodsDetailContent()
    }
}
