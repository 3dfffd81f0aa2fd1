package webclient

import android.webkit.WebChromeClient
import android.webkit.WebView
import belteNia.dcloud.ui.fragment.WebFragment

/** Shows the page once it has loaded completely. */
class WebChromeClientImpl(private val fragment: WebFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) fragment.loadService?.showSuccess()
    }
}
