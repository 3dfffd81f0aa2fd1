/*
 * Tap handler for a ClickableText. It reads the first string annotation at the tapped offset and
 * opens the dialer with that item as a tel: number. ACTION_DIAL only pre-fills the number and
 * places no call. A device with no app to handle it is ignored.
 */
package belteNia.dcloud.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import logging.Logger2

class DialPhoneClickListener(private val text: AnnotatedString, private val context: Context):(Int) -> Unit {

    override fun invoke(offset: Int) {
        with(text) {
            getStringAnnotations(offset, offset).firstOrNull()?.run {
                Logger2.log("call phone------->$item")
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:${this.item}")
                intent.data = data
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can handle the dial intent.
                }
            }
        }
    }
}
