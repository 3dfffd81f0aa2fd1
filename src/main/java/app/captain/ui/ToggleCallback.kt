/*
 * Wraps a callback so that each call flips the shared Boolean and then runs it.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState

class ToggleCallback(private val state: MutableState<Boolean>, private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        state.value = !state.value
        callback()
    }
}
