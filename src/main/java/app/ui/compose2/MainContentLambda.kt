/*
 * Composable content that draws HomeScreen, reading the MainActivity's mViewModel again on each
 * composition.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.home.HomeScreen
import belteNia.dcloud.ui.activity.MainActivity

class MainContentLambda(private val activity: MainActivity) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        HomeScreen(viewModel = activity.mViewModel)
    }
}
