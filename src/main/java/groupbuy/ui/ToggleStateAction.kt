/*
 * Callable that flips the given boolean state on each invocation.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
