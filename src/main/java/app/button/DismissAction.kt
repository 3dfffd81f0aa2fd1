/*
 * A click handler object that runs the caller's dismiss callback, then collapses the expanded
 * state.
 */
package app.button

import androidx.compose.runtime.MutableState

class DismissAction(
    val expanded: MutableState<Boolean>,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        expanded.value = false
    }
}
