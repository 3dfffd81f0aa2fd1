package belteNia.dcloud.order

import android.content.Intent
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.ApplyRefundActivity
import belteNia.dcloud.ui.activity.OrderDetailActivity
import belteNia.dcloud.ui.activity.RefundDetailActivity
import belteNia.dcloud.ui.activity.RefundListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.l
import stubserver.put
import stubserver.s

/** Area 9: applying for a refund from a paid order, the after-sales list (mine menu, second entry) and an after-sale's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AfterSalesTest {
    /** A paid order: the stand-in can't take a payment, so the order is marked paid on the server. */
    private fun paidOrder(): String = Shop.order().also { Shop.stored(it).put("orderStatus", 1) }

    private fun item(sn: String) = Shop.stored(sn).getAsJsonArray("orderItemList")[0].asJsonObject

    @Test
    fun refundAppliedFromTheOrderDetailIsSaved() {
        Shop.login("13900000831")
        val sn = paidOrder()
        val d = StartDriver(null)
        d.launch(Intent(d.app, OrderDetailActivity::class.java).putExtra("order_sn", sn))
        d.tap(d.app.getString(R.string.order_after_sale))
        assertTrue(d.current is ApplyRefundActivity)
        assertEquals("$sn-1", d.current!!.intent.getStringExtra("order_item_sn"))

        d.tap(d.app.getString(R.string.to_select_refund_reason))
        d.tap("不想要了")
        Shop.type(d, 0, "20")
        d.tap(d.app.getString(R.string.btn_refund))

        assertTrue(Shop.until(d) { item(sn).l("afterSaleStatus") == 1L })
        assertEquals("不想要了", item(sn).s("reasonName"))
        assertEquals("20", item(sn).s("applyRefundPrice"))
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
        assertTrue(d.texts().toString(), Shop.shows(d, "退款说明：买多了"))
    }
}
