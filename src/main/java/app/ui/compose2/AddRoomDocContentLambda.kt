package app.ui.compose2

import androidx.compose.runtime.Composable
import belteNia.dcloud.ui.activity.AddRoomDocActivity

class AddRoomDocContentLambda(
    private val activity: AddRoomDocActivity,
    private val title: String,
    private val enabled: Boolean,
    private val onAction: () -> Unit
) {
    /**
     * MenuItem takes the enabled flag before the action, unlike this constructor.
     */
    @Composable
    fun invoke() {
        activity.MenuItem(title, enabled, onAction)
    }
}
