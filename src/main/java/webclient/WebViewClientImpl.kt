package webclient

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.loading2.LoadSirHelper
import belteNia.dcloud.R
import belteNia.dcloud.ui.fragment.WebFragment

/**
 * Pages (http, https, file) load in this WebView; other schemes (tel:, weixin:, ...) go to the app
 * that handles them. A failed main page shows the load-failed view, whose retry reloads it.
 */
class WebViewClientImpl(private val fragment: WebFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme in listOf("http", "https", "file")) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            fragment.loadService?.let {
                LoadSirHelper.showMessageCallback(it, fragment.getString(R.string.load_fail))
            }
        }
    }
}
