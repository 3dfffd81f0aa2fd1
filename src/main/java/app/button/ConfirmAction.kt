/*
 * A click handler object that runs the caller's confirm callback, then collapses the expanded
 * state.
 */
package app.button

import androidx.compose.runtime.MutableState

class ConfirmAction(
    val expanded: MutableState<Boolean>,
    val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        expanded.value = false
    }
}
