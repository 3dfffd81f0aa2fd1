/*
 * Click adapter that inverts the expanded flag before delegating, so onClick observes the updated
 * state.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState

internal class ToggleThenRun(
    private val expandedState: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        expandedState.value = expandedState.value.not()

        onClick()
    }
}
