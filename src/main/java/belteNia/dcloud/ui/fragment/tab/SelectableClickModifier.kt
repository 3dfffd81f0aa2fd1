/*
 * Returns a clickable modifier for MineFrg that forwards clicks to OpenNotificationAction and is
 * enabled only while a remembered Boolean flag is false; ToggleAfterDelayC and the action both get
 * that flag.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Clickable modifier without indication that is disabled while its click flag is set.
 */
class SelectableClickModifier(private val frg: MineFrg) : @Composable (Modifier) -> Modifier {
    @Composable
    override operator fun invoke(modifier: Modifier): Modifier {
        val debouncerC = remember { mutableStateOf(false) }
        val isChecked = readState(debouncerC)
        // Keyed on the flag's value, this effect restarts every time the flag changes.
        LaunchedEffect(isChecked, ToggleAfterDelayC(300L, debouncerC))
        val interaction = remember { MutableInteractionSource() }
        // indication = null suppresses visual press feedback, and the remembered interaction
        // source persists across recompositions.
        return Modifier.clickable(
            interactionSource = interaction,
            indication = null,
            enabled = !readState(debouncerC),
            onClick = OpenNotificationAction(debouncerC, frg)
        )
    }

    private fun readState(s: MutableState<Boolean>) = s.value
}
