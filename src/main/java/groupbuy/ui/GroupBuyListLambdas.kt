/*
 * Provides composable items for a group-buy lazy list. Three delegate to GroupBuyScreen,
 * GroupBuyContent and GroupBuyDetailHeader, and two are spacers. Each is a single lambda instance
 * held in this object.
 */
package groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes

internal object GroupBuyListLambdas {
    val footerItemLambda: @Composable LazyItemScope.() -> Unit = {
        GroupBuyScreen()
    }

    /**
     * The Spacer has no size of its own, so its height is the 16 dp bottom padding. Because that
     * padding comes after background, the card colour fills those 16 dp, inset 9 dp on each side
     * by the first padding.
     */
    val backgroundSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        val BackgroundSpacerModifier = androidx.compose.ui.Modifier.padding(
            start = 9.dp,
            end = 9.dp,
        )
        .fillMaxWidth()
        .background(
            color = AppColors.cardBackground,
            shape = AppShapes.card,
        )
        .padding(bottom = 16.dp)
        Spacer(modifier = BackgroundSpacerModifier)
    }

    val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
        GroupBuyContent()
    }

    val sectionItemLambda: @Composable LazyItemScope.() -> Unit = {
        GroupBuyDetailHeader()
    }

    val tallSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        val TallSpacerModifier = androidx.compose.ui.Modifier.fillMaxWidth().height(60.dp)
        Spacer(modifier = TallSpacerModifier)
    }
}
