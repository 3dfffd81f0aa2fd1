/*
 * Tests the shopping tab's channel goods lists and the goods detail screen. All tests use the
 * default login. Checks go through sees(), which fails with the screen's name and texts when a
 * text never shows. Buying is checked by the intent that starts PayActivity rather than by
 * following it.
 */
package belteNia.dcloud.shopping

import android.content.Intent
import belteNia.dcloud.StartDriver
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shopping jobs: the shopping tab's channel goods lists and the goods detail with its buy button. */
@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
    /**
     * StartDriver.server is read before the default user logs in, and both happen as the driver is
     * made.
     */
    private val d = StartDriver(null).also { StartDriver.server; StartDriver.login() }

    /**
     * check throws IllegalStateException naming the front activity and its texts when waitFor
     * times out.
     */
    private fun sees(text: String) = check(d.waitFor(text)) { "'$text' is not on ${d.current?.javaClass?.simpleName}: ${d.texts()}" }

    private fun goods(id: String) = d.launch(Intent(d.app, GoodsDetailActivity::class.java).putExtra("goods_id", id))

    @Test
    fun channelListShowsItsGoodsAndOpensOne() {
        d.launch("belteNia.dcloud.ui.activity.MainActivity")
        // The "id:" form taps the view with that id.
        d.tap("id:mTab4")
        sees("新鲜草莓 500g")
        // After recreate, the later taps show that channel switching still works on the restored
        // pages.
        d.controllers.last().recreate() // a rotation restores the channel pages from their arguments
        d.tap("粮油副食")
        sees("东北大米 5kg")
        d.tap("东北大米 5kg")
        val detail = d.current as GoodsDetailActivity
        assertEquals("102", detail.intent.getStringExtra("goods_id"))
    }

    @Test
    fun goodsDetailBuysTheSelectedSku() {
        goods("102")
        sees("5kg")
        d.follow = false
        d.tap("Buy now")
        val pay = shadowOf(d.app).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        // The pay screen gets the selected SKUs as a parcelable list; here it should hold only SKU
        // 1021 with a buy count of 1.
        val skus = pay.getParcelableArrayListExtra<Sku>("goods_detail_data")!!
        assertEquals(listOf("1021"), skus.map { it.id })
        assertEquals(1, skus[0].userBuyCount)
    }

    @Test
    fun flashSaleNotStartedCannotBeBought() {
        goods("103")
        sees("Limited-time sale starts soon")
        d.tap("Limited-time sale starts soon")
        // Tapping the not-yet-started sale button must leave the detail screen in front.
        assertTrue(d.current is GoodsDetailActivity)
    }
}
