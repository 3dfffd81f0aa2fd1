package callback

import com.kingja.loadsir.callback.Callback
import belteNia.dcloud.R

/**
 * LoadSir's loading page; its text view loading_txt takes the message a Transport gives (see
 * LoadSirHelper).
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_callback_loading
}
