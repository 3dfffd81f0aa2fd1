/*
 * Composable lambda that, each time it is invoked, draws the AddAddressActivity's ActionButton
 * with the enabled flag, title and click handler it was built with.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import belteNia.dcloud.ui.activity.AddAddressActivity

class AddAddressLambda(private val activity: AddAddressActivity, private val enabled: Boolean, private val title: String, private val onClick: () -> Unit, private val changed: Int, private val changedDefault: Int) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        activity.ActionButton(enabled, title, onClick)
    }
}
