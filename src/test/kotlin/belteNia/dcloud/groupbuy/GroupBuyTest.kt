/*
 * Drives the group-buy screens through a StartDriver logged in before each test, launching
 * activities by class name and reading what they pass on. Compose rows are reached through their
 * semantics tree: tapLastNear finds a label, widens to the nearest part that holds a clickable,
 * and fires that part's last click action directly. Each test then checks the next activity's
 * intent extras or the server's stored group buys, so the order of taps matters. Both the join and
 * the captain paths reach PayActivity with pick_type 2.
 */
package belteNia.dcloud.groupbuy

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import belteNia.dcloud.StartDriver
import belteNia.dcloud.data.bean.Sku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Group-buy screens the buyer reaches, logged in as the seed's user 1001 (seed group buys 201: captain template, 202: open group). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GroupBuyTest {
    /**
     * Rebuilt before every test by login(), after the session exists, so each test starts with its
     * own driver.
     */
    private lateinit var d: StartDriver

    @Before
    fun login() {
        // The server property is read, with the value discarded, before logging in and before a
        // driver is made; HomeJobsTest keeps the same order in its lazy driver.
        StartDriver.server
        StartDriver.login()
        d = StartDriver(null)
    }

    /**
     * The class name is appended to belteNia.dcloud.ui.activity., so
     * "group_record.GroupBuyRecordActivity" names a class in a sub-package; every extra is put as
     * a String.
     */
    private fun start(cls: String, vararg extras: Pair<String, String>) =
        d.launch(Intent().setClassName(d.app, "belteNia.dcloud.ui.activity.$cls").apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Taps the last clickable in the nearest part around [text] that holds one (a goods row's "+"). */
    private fun tapLastNear(text: String) {
        // Depth-first list of a view and all its descendants, the view itself first.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Takes the first Compose host under the decor view and throws if there is none; the
        // unmerged tree keeps each clickable as a node of its own.
        val root = views(d.current!!.window.decorView).filterIsInstance<RootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        // Matches the whole text exactly and throws NoSuchElementException if no node carries it.
        var row = all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Climbs one parent at a time until the subtree holds a click action; if the root is
        // passed without finding one, parent!! throws.
        while (all(row).none { it.config.getOrNull(SemanticsActions.OnClick) != null }) row = row.parent!!
        // The action is invoked directly rather than through a touch, and "last" means last in the
        // depth-first order built by all().
        all(row).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        d.settle()
    }

    @Test
    fun joiningAGroupBuyTakesTheChosenGoodsToPayment() {
        start("GroupBuyActivity", "group_buy_id" to "202")
        assertTrue(d.waitFor("5kg"))
        // A single "+" tap is why the checkout list below holds 5kg with a count of 1.
        tapLastNear("5kg")
        d.tap("参与拼团")
        val pay = d.current!!
        assertEquals("PayActivity", pay.javaClass.simpleName)
        assertEquals("202", pay.intent.getStringExtra("group_buy_id"))
        // The -1 default makes a missing extra fail the check rather than pass as 0.
        assertEquals(2, pay.intent.getIntExtra("pick_type", -1))
        val goods = pay.intent.getParcelableArrayListExtra<Sku>("goods_detail_data")!!
        assertEquals(listOf("5kg" to 1), goods.map { it.skuName to it.userBuyCount })
    }

    @Test
    fun withoutAnIdTheDetailShowsItsErrorPage() {
        start("GroupBuyActivity")
        // With no group_buy_id extra, the detail falls back to the activity_learn_error string.
        assertTrue(d.waitFor(d.app.getString(belteNia.dcloud.R.string.activity_learn_error)))
    }

    @Test
    fun myRecordsListTheGroupsIStartedAndOpenTheirDetail() {
        start("group_record.GroupBuyRecordActivity")
        assertTrue(d.waitFor("拼团数量1单"))
        d.tap("拼团数量1单")
        assertEquals("GroupBuyActivity", d.current!!.javaClass.simpleName)
        assertEquals("201", d.current!!.intent.getStringExtra("group_buy_id"))
    }

    @Test
    fun captainOpensAGroupFromATemplateWithLeaderDelivery() {
        start("open_group.OpenGroupActivity", "open_group_id" to "201")
        d.tap("一键开团")
        assertEquals("DeliverAddressActivity", d.current!!.javaClass.simpleName)
        val nodes = d.nodes() // the check button that follows the option's label
        // If the label is missing, indexOfFirst gives -1 and drop(-1) throws
        // IllegalArgumentException; otherwise the first clickable at or after the label is the
        // option's check button.
        nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "团长配送" } == true })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        d.tap("Confirm")
        d.settle()
        // The new group is taken as the last record in groupBuys, so this relies on the server
        // appending in creation order.
        val opened = StartDriver.server.all("groupBuys").last()
        // Both values are compared as strings, so a numeric pickType of 2 still matches "2".
        assertEquals(listOf("1001", "2"), listOf(opened["createId"].asString, opened["pickType"].asString))
        val pay = d.current!!
        assertEquals("PayActivity", pay.javaClass.simpleName)
        assertEquals(listOf(opened["id"].asString, 2), listOf(pay.intent.getStringExtra("group_buy_id"), pay.intent.getIntExtra("pick_type", -1)))
    }
}
