/*
 * Holds ready-made lazy-list item lambdas: three that each wrap one screen composable and one that
 * adds a blank full-width gap 60 dp tall. As object vals they are created once and can be passed
 * straight to item calls.
 */
package app.groupbuy.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GroupBuyItemComposables {
    val firstItemLambda: @Composable LazyItemScope.() -> Unit = {
        OpenGroupContent()
    }

    val secondItemLambda: @Composable LazyItemScope.() -> Unit = {
        GroupBuyPanel()
    }

    val thirdItemLambda: @Composable LazyItemScope.() -> Unit = {
        OpenGroupScreen()
    }

    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp))
    }
}
