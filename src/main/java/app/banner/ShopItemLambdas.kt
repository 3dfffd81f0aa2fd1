/*
 * Holds a shared composable lambda that emits a 9 dp horizontal spacer as one lazy list item, so a
 * row can start with a gap.
 */
package app.banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 频道行开头的间隔项
 */
object ShopItemLambdas {

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(9.dp))
    }
}
