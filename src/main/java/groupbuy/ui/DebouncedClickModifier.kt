/*
 * Wraps a modifier in a clickable with no visual indication, enabled only while a remembered flag
 * is false; an effect keyed on that flag runs a reset step on each change.
 */
package groupbuy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.data.state.GroupBuyViewModel

class DebouncedClickModifier(private val viewModel: GroupBuyViewModel) : @Composable (Modifier) -> Modifier {
    @Composable
    override operator fun invoke(base: Modifier): Modifier {
        // Remembered across recompositions and starts false, so the first click is accepted.
        val clicked = remember { mutableStateOf(false) }
        val isClicked = isSelected(clicked)
        // Keyed on the flag's value, so each flip cancels the running effect and starts a new one.
        LaunchedEffect(isClicked) {
            ClickGateResetCoroutine(300, clicked)
        }

        // Clicks are ignored while the flag is set.
        return base.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isClicked,
            onClick = ToggleRealTimeOrderAction(clicked, viewModel)
        )
    }

    private fun isSelected(state: MutableState<Boolean>) = state.value

    companion object {
        /**
         * Reads the same flag as isSelected, without needing an instance.
         */
        fun isOpen(state: MutableState<Boolean>): Boolean = state.value
    }

}
