/*
 * Click action that inverts the given Boolean state and then starts NotificationActivity using
 * requireContext, which throws if the fragment is not attached.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.NotificationActivity

class OpenNotificationAction(
    private val state: MutableState<Boolean>,
    private val frg: MineFrg,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
        frg.startActivity(Intent(frg.requireContext(), NotificationActivity::class.java))
    }
}
