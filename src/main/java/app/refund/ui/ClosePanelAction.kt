/*
 * Callback that flips a visibility flag, hides the software keyboard if a controller exists, and
 * expands a bottom drawer.
 */
package app.refund.ui

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClosePanelAction(
    private val visibleState: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val drawerState: BottomDrawerState
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        keyboardController?.hide()
        // expand() suspends, so it is launched in the scope and invoke returns before the drawer
        // finishes moving.
        scope.launch { drawerState.expand() }
    }
}
