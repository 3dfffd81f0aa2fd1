/*
 * Callable click handler: each invoke flips the shared boolean state at once, then closes the
 * bottom drawer in a coroutine launched on the given scope.
 */
package app.refund.ui

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerToggleClick constructor(
    val state: MutableState<Boolean>,
    val scope: CoroutineScope,
    val drawerState: BottomDrawerState
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        scope.launch {
            drawerState.close()
        }
    }
}
