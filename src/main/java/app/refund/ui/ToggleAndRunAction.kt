/*
 * Callback that inverts a flag first and then runs the wrapped action, so the action sees the new
 * value.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState

private class ToggleAndRunAction(
    private val toggleState: MutableState<Boolean>,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        action()
    }
}
