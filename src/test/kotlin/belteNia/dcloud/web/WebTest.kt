/*
 * Tests the web page screen: WebViewActivity must load its jump_url into its single WebView, and
 * messages posted to the page's JsBridge interface open app screens. page() also turns off
 * d.follow, so any screen the bridge starts is read from nextStartedActivity instead of being
 * opened.
 */
package belteNia.dcloud.web

import android.content.Intent
import android.webkit.WebView
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.activity.WebViewActivity
import jsbridge.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page: WebViewActivity loads its jump_url, and the page's JsBridge.postMessage opens app screens. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val server = StartDriver.server
    private val d = StartDriver(null)

    /** Opens the stand-in's page of post 502 and gives its WebView. */
    private fun page(): WebView {
        val url = "${server.url}/page/community/502"
        val a = d.launch(Intent(d.app, WebViewActivity::class.java).putExtra("jump_url", url))
        d.follow = false
        // The activity must hold exactly one WebView, and its last loaded URL must equal the
        // jump_url unchanged.
        return d.views(a.window.decorView).filterIsInstance<WebView>().single().also { assertEquals(url, shadowOf(it).lastLoadedUrl) }
    }

    /**
     * Fetches the object the activity registered under the JavaScript name JsBridge.
     */
    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("JsBridge") as JsBridge

    @Test
    fun pageLoadsItsUrlAndItsBridgeOpensThePostDetail() {
        val web = page()
        // Message type 22 with data "502" should open that post's detail screen.
        bridge(web).postMessage("""{"type":22,"data":"502"}""")
        d.settle(500)
        val next = shadowOf(d.app).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
        // The post id arrives as a long extra; the default 0 would show it was missing.
        assertEquals(502L, next.getLongExtra("id", 0))
    }

    @Test
    fun badJsonOpensNothing() {
        val web = page()
        // Truncated JSON must be dropped without starting any screen.
        bridge(web).postMessage("{type:22,")
        d.settle(500)
        assertNull(shadowOf(d.app).nextStartedActivity)
    }
}
