/*
 * Click handler that flips the flag first and then runs the wrapped callback.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

internal class ToggleAndRunAction(
    private val flag: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        onClick()
    }
}
