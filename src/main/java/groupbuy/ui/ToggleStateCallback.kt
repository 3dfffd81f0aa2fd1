/*
 * Works like ToggleStateAction2: it flips the boolean state, then calls the callback.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

class ToggleStateCallback(val state: MutableState<Boolean>, val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        val newValue = !state.value
        state.value = newValue
        callback.invoke()
    }
}
