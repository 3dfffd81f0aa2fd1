package jsbridge

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import belteNia.dcloud.data.bean.JsData
import belteNia.dcloud.data.bean.PushEntity
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.fragment.WebFragment
import com.google.gson.Gson
import push.PushDetailNavigator

/**
 * Added to a page's WebView under the name "JsBridge". A page calls JsBridge.postMessage(json) with
 * a JsData object whose type is a JumpType code: 2 opens "url" in a new web page; 51 goes back to
 * MainActivity and picks the tab named by "data" (main_page, community or GroupBuying); any other
 * JumpType opens its screen like a push message, "data" carrying the id (orderSn for orders).
 * fragment is the hosting WebFragment, or null for the launcher's privacy dialog.
 */
class JsBridge(private val webView: WebView, private val fragment: WebFragment?) {

    @JavascriptInterface
    fun postMessage(json: String?) {
        val message = try {
            Gson().fromJson(json, JsData::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        // JavaScript calls arrive on the WebView's bridge thread; screens start on the main thread.
        webView.post { handle(message) }
    }

    private fun handle(message: JsData) {
        when (message.type.toLong()) {
            JumpType.JUMP_URL.type -> if (message.url.isNotBlank()) WebNavigator.instance.open(message.url)
            JumpType.HOME_PAGE.type -> {
                val context = fragment?.activity ?: webView.context
                context.startActivity(
                    Intent(context, MainActivity::class.java)
                        .putExtra("web_js_info", "web_js_info")
                        .putExtra("web_js_jump_dst", message.data)
                )
            }
            else -> PushDetailNavigator.navigate(
                PushEntity(
                    jumpType = message.type.toLong(),
                    jumpGoodsId = message.data,
                    jumpGoodsClassify = message.data,
                    jumpCommunityId = message.data.toLongOrNull(),
                    jumpCommunityClassify = message.data.toLongOrNull(),
                    jumpOrderId = message.orderSn,
                    jumpPromotionId = message.data,
                )
            )
        }
    }
}
