package belteNia.dcloud.ui.activity

import androidx.navigation.NavHostController

/**
 * Each invocation navigates the held controller to the "Level_one" route.
 */
internal class NavigateToLevelOne(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigate(route = "Level_one")
    }
}
