/*
 * Drives the captain's own screens against the stub server as the seeded captain. Before each test
 * the server is started and login stores a token, then screens are launched by class name. Each
 * check reads the texts on screen or the rows the stub server holds after taps. The tall screen
 * qualifier keeps the rows under test on screen.
 */
package belteNia.dcloud.captain

import android.content.Intent
import belteNia.dcloud.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** The captain's own screens, logged in as the seed's captain (user 1001, creator of group buys 201 and 202). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CaptainTest {
    private lateinit var d: StartDriver

    @Before
    fun login() {
        // Touching the server first sets api.base.url before login posts to it.
        StartDriver.server
        StartDriver.login()
        d = StartDriver(null)
    }

    /**
     * Class names are relative to ui.activity, and every extra is passed as a string.
     */
    private fun start(cls: String, vararg extras: Pair<String, String>) =
        d.launch(Intent().setClassName(d.app, "belteNia.dcloud.ui.activity.$cls").apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun captainCenterShowsTotalsAndOpensOrderManagementWhereDeliveryIsConfirmed() {
        start("CaptainCenterAty")
        // The message shows the screen's texts; the amount is matched only by its "25.90" prefix.
        assertTrue(d.texts().toString(), d.waitFor("周末草莓拼团") && d.texts().any { it.startsWith("25.90") })
        d.tap("周末草莓拼团")
        assertEquals("GroupOrderManagerAty", d.current!!.javaClass.simpleName)
        // The tapped group buy passes its id on as a string extra.
        assertEquals("201", d.current!!.intent.getStringExtra("promotion_id"))
        assertTrue(d.waitFor("确认送达"))
        d.tap("确认送达")
        // The confirmation dialog must be answered before the stub server records delivery.
        d.tap("Confirm")
        d.settle()
        val order = StartDriver.server.all("orders").first { it["orderSn"].asString == "2026000000001" }
        // The seeded order's status becomes 3 after delivery is confirmed.
        assertEquals(3, order["orderStatus"].asInt)
    }

    @Test
    fun deliveryRecordShowsEachMembersCountAndOrderTime() {
        start("deliver.DeliverRecordActivity", "groupId" to "201") // as the delivery header of a formed group opens it
        val order = StartDriver.server.all("orders").first { it["promotionId"].asString == "201" }
        // The count sums skuQuantity over the order's items; for example, 2 and 1 give "3件".
        val count = order["orderItemList"].asJsonArray.sumOf { it.asJsonObject["skuQuantity"].asInt }
        // Converts the server's createTime pattern to the pattern shown on screen.
        val time = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order["createTime"].asString))
        assertTrue(d.texts().toString(), d.waitFor("购买件数：${count}件") && "下单时间：$time" in d.texts())
    }
}
