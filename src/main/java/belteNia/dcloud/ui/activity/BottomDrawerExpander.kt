/*
 * Wraps a bottom drawer state so its suspending expand can be called from a coroutine.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomDrawerState

class BottomDrawerExpander(
    private val state: BottomDrawerState
) {
    suspend fun expand() = state.expand()
}
