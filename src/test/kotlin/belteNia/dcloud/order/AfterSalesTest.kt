package belteNia.dcloud.order

import android.content.Intent
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.ApplyRefundActivity
import belteNia.dcloud.ui.activity.RefundDetailActivity
import belteNia.dcloud.ui.activity.RefundListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.put
import stubserver.s

/** The refund form for a paid order's item, the after-sales list (mine menu, second entry) and an after-sale's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AfterSalesTest {
    /** A paid order: the stand-in can't take a payment, so the order is marked paid on the server. */
    private fun paidOrder(): String = Shop.order().also { Shop.stored(it).put("orderStatus", 1) }

    private val server = Shop.server

    private fun item(sn: String) = Shop.stored(sn).getAsJsonArray("orderItemList")[0].asJsonObject

    @Test
    fun refundFormLoadsTheItemsRefundableAmount() {
        Shop.login("13900000831")
        val sn = paidOrder()
        val d = StartDriver(null)
        // As the order detail's after-sales button starts it
        d.launch(Intent(d.app, ApplyRefundActivity::class.java).putExtra("order_item_sn", item(sn).s("itemSn")))
        assertTrue(d.texts().toString(), Shop.shows(d, d.app.getString(R.string.apply_refund_price_text, "49.00")))
        // A lone decimal point is refused with a message, not taken as an amount
        Shop.type(d, 0, ".")
        d.tap(d.app.getString(R.string.btn_refund))
        assertEquals("退款金额格式不正确", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refundPhotoIsUploadedAndSavedWithTheApplication() {
        Shop.login("13900000833")
        val sn = paidOrder()
        val d = StartDriver(null)
        d.launch(Intent(d.app, ApplyRefundActivity::class.java).putExtra("order_item_sn", item(sn).s("itemSn")))
        d.tap(d.app.getString(R.string.to_select_refund_reason))
        d.tap("商品破损") // a reason that needs a photo
        Shop.type(d, 0, "49")
        Shop.type(d, 1, "袋子破了")
        d.follow = false
        d.tap("id:iv_pic") // the photo grid's add icon
        d.allow()
        val photo = StartDriver.picture(d.app.cacheDir, "refund.jpg")
        d.pickPicture(photo)
        d.tap(d.app.getString(R.string.btn_refund))
        assertTrue(Shop.until(d) { item(sn).has("afterSaleImage") && !item(sn)["afterSaleImage"].isJsonNull })
        val url = item(sn).s("afterSaleImage")
        assertTrue(url, server.files[url.substringAfterLast('/')]!!.contentEquals(photo.readBytes()))
    }

    @Test
    fun afterSalesListOpensTheAfterSalesDetail() {
        Shop.login("13900000832")
        val sn = paidOrder()
        Shop.post("/goods/buyer/afterSale/applySave", mapOf("orderItemSn" to "$sn-1", "reason" to "1", "num" to 1, "applyRefundPrice" to "49", "problemDesc" to "买多了"))
        val d = StartDriver(null)
        d.launch(Intent(d.app, RefundListActivity::class.java))
        d.tap("5kg")

        assertTrue(d.current is RefundDetailActivity)
        assertEquals("$sn-1", d.current!!.intent.getStringExtra("order_sn"))
        assertTrue(d.texts().toString(), Shop.shows(d, "退款申请已提交，等待商家处理"))
        assertTrue(d.texts().contains("不想要了"))
    }
}
