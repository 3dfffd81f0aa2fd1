package webclient

import belteNia.dcloud.ui.fragment.WebFragment

/** The retry of the web page's error view: loads the page again. */
class LoadRetryCallback(private val fragment: WebFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBind.mWebView.reload()
    }
}
