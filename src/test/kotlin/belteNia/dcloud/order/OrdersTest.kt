/*
 * Checks the My Orders and Logistics screens under Robolectric against the stub server. Each test
 * logs in its own phone number through Shop, which gives a fresh user, and places one unpaid rice
 * order over HTTP before any screen starts. It then launches the screen with StartDriver and waits
 * for that order's text to appear.
 */
package belteNia.dcloud.order

import android.content.Intent
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.LogisticsActivity
import belteNia.dcloud.ui.activity.MyOrderActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.l

/** My orders and logistics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersTest {

    @Test
    fun myOrdersListsTheUsersOrdersFromTheServer() {
        Shop.login("13900000811")
        // The order must exist before the screen starts, because the list is read from the server;
        // payType defaults to 2.
        Shop.order()
        val d = StartDriver(null)
        d.launch(Intent(d.app, MyOrderActivity::class.java))
        // On failure the message lists every text on screen; Shop.shows keeps polling for up to 15
        // seconds.
        assertTrue(d.texts().toString(), Shop.shows(d, "5kg"))
        assertTrue(d.texts().contains(d.app.getString(R.string.order_pay_immediately)))
    }

    @Test
    fun logisticsShowsTheOrdersTraces() {
        Shop.login("13900000813")
        val sn = Shop.order()
        val d = StartDriver(null)
        // The order_sn extra picks which order's traces the screen loads.
        d.launch(Intent(d.app, LogisticsActivity::class.java).putExtra("order_sn", sn))
        assertTrue(Shop.shows(d, "订单已提交，等待付款"))
        // The traces are expected to carry the order number prefixed with SF.
        assertTrue(d.texts().contains("SF$sn"))
    }
}
