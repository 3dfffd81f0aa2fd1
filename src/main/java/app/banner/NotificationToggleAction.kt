/*
 * Callable handler that flips the shared Boolean state, then opens NotificationActivity with an
 * Intent that carries no extras.
 */
package app.banner

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.NotificationActivity

class NotificationToggleAction (
    private val state: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        state.value = state.value.not()
        val intent = Intent(context, NotificationActivity::class.java)
        context.startActivity(intent)
    }
}
