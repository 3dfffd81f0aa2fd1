/*
 * Suspend function object that closes the given bottom drawer; the scope argument is not used.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerAction(
    private val drawerState: BottomDrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
