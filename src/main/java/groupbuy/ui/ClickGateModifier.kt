package groupbuy.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Composed modifier factory that keeps one Boolean flag per call site; clicks are enabled only
 * while the flag is false.
 */
class ClickGateModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        // Every start group here must be closed before returning; the outer one is closed at the
        // end, after the clickable is built.
        composer.startReplaceableGroup(-1891706806)
        composer.startReplaceableGroup(-492369756)
        // Composer.Empty appears only on the first composition, so the flag is created once and
        // then survives recompositions.
        var stateSlot = composer.rememberedValue()
        if (stateSlot == Composer.Empty) {
            stateSlot = mutableStateOf(false)
            composer.updateRememberedValue(stateSlot)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val rememberState = stateSlot as MutableState<Boolean>
        // Re-enables clicking after a short delay once the gate is closed
        LaunchedEffect(isOpen(rememberState), OnGoingCaptainsProvider(300, rememberState, null), composer, 64)
        // The interaction source is remembered so clickable gets the same instance on each
        // recomposition.
        composer.startReplaceableGroup(-492369756)
        var nextSlot = composer.rememberedValue()
        if (nextSlot == Composer.Empty) {
            nextSlot = MutableInteractionSource()
            composer.updateRememberedValue(nextSlot)
        }
        composer.endReplaceableGroup()
        // No indication is passed, so presses show no visual feedback.
        val clickable = Modifier.clickable(
            interactionSource = nextSlot as MutableInteractionSource,
            indication = null as Indication?,
            enabled = !isOpen(rememberState),
            onClickLabel = null as String?,
            role = null as Role?,
            onClick = ToggleFlagAction(rememberState)
        )
        composer.endReplaceableGroup()
        return clickable
    }

    companion object {
        fun isOpen(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }
}
