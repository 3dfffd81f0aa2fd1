/*
 * Inverts the flash flag, then runs the wrapped onClick, so the flag has already changed when the
 * callback runs.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState

class ToggleAndInvokeAction(
    private val flashState: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        flashState.value =
            !ClickFlashModifier.Companion.isOn(flashState)
        onClick()
    }
}
