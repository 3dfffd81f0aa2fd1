/*
 * WebChromeClient subclass that overrides nothing, so it behaves exactly like the default client.
 */
package app.ui.compose2

import android.webkit.WebChromeClient

class CustomWebChromeClient : WebChromeClient()
