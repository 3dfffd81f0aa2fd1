/*
 * Click action that toggles expandedState and opens the dialer with the number filled in;
 * ACTION_DIAL does not place the call itself.
 */
package app.button

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

internal class DialPhoneAction(
    private val expandedState: MutableState<Boolean>,
    private val phoneNumber: String,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            // With no dialer app the exception is swallowed, but the toggle above has already
            // happened.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can handle the dial intent.
        }
    }
}
