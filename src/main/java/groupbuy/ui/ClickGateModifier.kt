package groupbuy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composed modifier factory that keeps one Boolean flag per call site; clicks are enabled only
 * while the flag is false.
 */
class ClickGateModifier : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The flag is created once and then survives recompositions.
        val rememberState = remember { mutableStateOf(false) }
        // Re-enables clicking after a short delay once the gate is closed
        LaunchedEffect(isOpen(rememberState), ToggleAfterDelay(300, rememberState))
        // The interaction source is remembered so clickable gets the same instance on each
        // recomposition. No indication is passed, so presses show no visual feedback.
        return Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isOpen(rememberState),
            onClick = ToggleFlagAction(rememberState)
        )
    }

    companion object {
        fun isOpen(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }
}
