/*
 * Opens the bottom drawer fully; expand suspends, so call this from a coroutine.
 */
package app.pay.ui

import androidx.compose.material.BottomDrawerState

class DrawerExpandEffect(
    private val drawerState: BottomDrawerState,
) {
    suspend operator fun invoke() {
        drawerState.expand()
    }
}
