/*
 * Builds a click modifier for a SKU row that ignores taps while a remembered debounce flag is set.
 * Each accepted tap passes that flag, the row scope, the SKU, the view model and both booleans to
 * CartQuantityUpdate.
 */
package groupbuy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GroupBuyViewModel

class SkuActionLambda(
    private val rowScope: RowScope,
    private val sku: Sku,
    private val viewModel: GroupBuyViewModel,
    private val enabled: Boolean,
    private val highlighted: Boolean
    ) {

    @Composable
    operator fun invoke(
        p1: Modifier
    ): Modifier {
        val isDebouncing = remember { mutableStateOf(false) }
        // The effect is keyed on the flag's value, so it restarts on every change. It only waits
        // when the flag is true, then clears it after 50 ms.
        LaunchedEffect(isDebouncing.value) {
            ToggleDelayCoroutine(50L, isDebouncing).toggleAfterDelay()
        }
        val interactionSource = remember { MutableInteractionSource() }
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !isDebouncing.value
        ) {
            CartQuantityUpdate(
                rowScope, isDebouncing, sku, viewModel,
                enabled, highlighted
            )()
        }
    }
}
