/*
 * Suspend action that loads address data through the activity's view model, then expands the
 * drawer, so the drawer opens only after initAddressData returns.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope

class InitAddressDataAction(
    private val activity: AddAddressActivity,
    private val drawerState: BottomDrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.initAddressData()
        drawerState.expand()
    }
}
