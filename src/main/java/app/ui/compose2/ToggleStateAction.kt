/*
 * Zero-argument function object that negates the boolean state on each call.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
