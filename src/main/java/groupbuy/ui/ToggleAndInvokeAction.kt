/*
 * A callable that, on every call, first flips a Boolean state and then runs the given action.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

class ToggleAndInvokeAction(
    private val state: MutableState<Boolean>,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        with(state) {
            value = !value
        }
        action.invoke()
    }
}
