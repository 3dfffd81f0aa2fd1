/*
 * Wraps the activity's floor list screen as a navigation destination composable that shares one
 * nav controller.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class FloorListRoute(
    private val activity: AddRoomDocActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The back stack entry goes unused, so no route arguments are read.
        activity.FloorListScreen(navController)
    }
}
