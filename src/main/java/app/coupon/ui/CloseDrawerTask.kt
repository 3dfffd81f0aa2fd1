/*
 * Invoking an instance inside a coroutine closes the given bottom drawer.
 */
package app.coupon.ui

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerTask(
    private val drawerState: BottomDrawerState,
) {

    suspend operator fun CoroutineScope.invoke() {
        // Suspends the caller until the drawer state finishes closing.
        drawerState.close()
    }
}
