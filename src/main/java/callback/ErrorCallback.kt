package callback

import com.kingja.loadsir.callback.Callback
import belteNia.dcloud.R

/**
 * LoadSir's error page; its text view loading_txt takes the message a Transport gives (see
 * LoadSirHelper).
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_callback_error
}
