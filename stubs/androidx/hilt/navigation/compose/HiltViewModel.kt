// Stand-in for hilt-navigation-compose's hiltViewModel(): nothing in the app is a Hilt component
// (no generated Hilt code under Maven), so it hands on to lifecycle-viewmodel-compose's viewModel().
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = viewModel()
