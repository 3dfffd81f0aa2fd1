/*
 * Wraps a click: flips the visibility flag first, then runs the given onClick callback.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

class ToggleThenInvokeAction(
    private val visibleState: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        onClick.invoke()
    }
}
