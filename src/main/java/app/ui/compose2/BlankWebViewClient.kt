/*
 * Subclasses WebViewClient without overriding anything, so all callbacks keep default behavior.
 */
package app.ui.compose2

import android.webkit.WebViewClient

class BlankWebViewClient : WebViewClient()
