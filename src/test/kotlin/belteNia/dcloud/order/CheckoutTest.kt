/*
 * Checks checkout for one rice SKU through WeChat Pay and Alipay, neither of which can complete a
 * payment here. Each test logs in a new user, opens PayActivity with the SKU list, confirms, and
 * then reads the order the server created for that uid. WeChat's cancel is delivered to
 * WXPayEntryActivity as a sendresp message; both paths must reach PayResultActivity as a failure
 * carrying the order's sn.
 */
package belteNia.dcloud.order

import android.content.Intent
import android.os.Bundle
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.OrderDetailActivity
import belteNia.dcloud.ui.activity.PayActivity
import belteNia.dcloud.ui.activity.PayResultActivity
import belteNia.dcloud.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import storage.ParkStore
import stubserver.l

/** Checkout with WeChat Pay and Alipay (neither can be paid here), their answers and the pay result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutTest {
    // The rice (goods 102) as the goods page's buy button hands it to checkout
    private val rice = Sku(id = "1021", goodsId = "102", skuId = "1021", skuName = "5kg", price = 59.0, discountPrice = 49.0, quantity = 300, userBuyCount = 1)

    /**
     * Hands checkout the single-SKU list the goods page's buy button would pass.
     */
    private fun checkout(d: StartDriver) =
        d.launch(Intent(d.app, PayActivity::class.java).putParcelableArrayListExtra("goods_detail_data", arrayListOf(rice)))

    /**
     * Waits for the result screen, then reads its pay_parameter extra; !! throws if the extra is
     * missing.
     */
    private fun result(d: StartDriver): PayParameterEntity {
        assertTrue(Shop.until(d) { d.current is PayResultActivity })
        return d.current!!.intent.getParcelableExtra("pay_parameter")!!
    }

    @Test
    fun weChatCheckoutLeavesTheOrderUnpaidAndWeChatsCancelShowsTheFailure() {
        val uid = Shop.login("13900000821")
        val d = StartDriver(null)
        checkout(d)
        d.tap(d.app.getString(R.string.okregist))

        // The order is created asynchronously after confirming, so the test waits for it first.
        assertTrue(Shop.until(d) { Shop.orders(uid).isNotEmpty() })
        val order = Shop.orders(uid).single()
        // Status 0 is an unpaid order, and payType 1 is the WeChat choice, compared with Alipay's
        // 2 below.
        assertEquals(0L, order.l("orderStatus"))
        assertEquals(1L, order.l("payType"))
        // The cancel is sent only once the stored pending-payment record names this order's sn.
        assertTrue(Shop.until(d) { ParkStore.getString("pay_order_parameter")?.contains(order["orderSn"].asString) == true })

        // WeChat answers the app's pay entry: the user cancelled
        val bundle = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Delivers the response bundle to WXPayEntryActivity as a sendresp message.
        MMessageActV2.send(d.app, MMessageActV2.Args().apply {
            targetPkgName = d.app.packageName; targetClassName = WXPayEntryActivity::class.java.name; content = "weixin://sendresp"; this.bundle = bundle
        })
        d.settle()
        val shown = result(d)
        assertFalse(shown.isSuccess)
        assertEquals(order["orderSn"].asString, shown.orderSn)
    }

    @Test
    fun alipayCheckoutEndsUnpaidOnTheResultScreenWhichOpensTheOrder() {
        val uid = Shop.login("13900000822")
        val d = StartDriver(null)
        // MainActivity is started first, so checkout opens on top of the main shell.
        d.launch(Intent(d.app, MainActivity::class.java))
        checkout(d)
        // Picks the Alipay option before confirming; without this tap the order would go through
        // as WeChat.
        Shop.tapAfter(d, d.app.getString(R.string.str_pay_ali))
        d.tap(d.app.getString(R.string.okregist))

        val shown = result(d)
        val order = Shop.orders(uid).single()
        assertFalse(shown.isSuccess)
        assertEquals(order["orderSn"].asString, shown.orderSn)
        assertEquals(0L, order.l("orderStatus"))
        assertEquals(2L, order.l("payType"))

        // The order detail is opened with the same sn shown on the result screen.
        d.tap(d.app.getString(R.string.order_detail))
        assertTrue(d.current is OrderDetailActivity)
        assertEquals(order["orderSn"].asString, d.current!!.intent.getStringExtra("order_sn"))
    }
}
