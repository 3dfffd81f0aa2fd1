/*
 * Wraps a callback so the expanded flag is flipped first, and onClick then sees the new value.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState

internal class ToggleThenCallback(
    private val expandedState: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.expandedState.value = this.expandedState.value.not()

        this.onClick()
    }
}
