/*
 * A function object that flips a Boolean state and then runs the supplied callback, usable
 * anywhere a () -> Unit is expected.
 */
package app.banner

import androidx.compose.runtime.MutableState

class ToggleAndInvokeAlt
constructor(
    private val state : MutableState<Boolean>,
    private val onClick : () -> Unit
) : () -> Unit{
    override fun invoke() {
        state.value = !state.value
        onClick()
    }
}
