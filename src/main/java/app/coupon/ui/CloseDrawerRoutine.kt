/*
 * Closes a held bottom drawer when invoked in a coroutine.
 */
package app.coupon.ui

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerRoutine(
    private val drawerState: BottomDrawerState,
) {

    /**
     * Callable only with a CoroutineScope receiver, from suspending code.
     */
    suspend operator fun CoroutineScope.invoke() {
        drawerState.close()
    }
}
