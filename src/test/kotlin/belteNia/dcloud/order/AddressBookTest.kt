/*
 * Adds an address through the address book's form and checks both the list and the server. The
 * book starts empty, the form is filled field by field, and the area picker is tapped one level at
 * a time; committing returns to the book, which reloads from the server.
 */
package belteNia.dcloud.order

import android.content.Intent
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.AddAddressActivity
import belteNia.dcloud.ui.activity.AddressListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.l
import stubserver.s

/** The address book (mine menu, first entry) and adding an address from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressBookTest {

    @Test
    fun addressAddedFromTheBookIsSavedAndListed() {
        // The uid returned by the login picks this user's address rows on the server.
        val uid = Shop.login("13900000801")
        val d = StartDriver(null)
        d.launch(Intent(d.app, AddressListActivity::class.java))
        assertTrue(Shop.shows(d, d.app.getString(R.string.no_address)))

        d.tap(d.app.getString(R.string.add_address))
        assertTrue(d.current is AddAddressActivity)
        Shop.type(d, 0, "王小明")
        Shop.type(d, 1, "13912345678")
        d.tap(d.app.getString(R.string.address_area_hint))
        // Taps each level in order, province to street, because each tap brings up the next level.
        listOf("广东省", "深圳市", "南山区", "粤海街道").forEach { d.tap(it) }
        Shop.type(d, 2, "科技园1号")
        d.tap(d.app.getString(R.string.txt_commit))

        // Back in the book, which loads again from the server
        assertTrue(Shop.shows(d, "王小明"))
        assertTrue(d.current is AddressListActivity)
        val saved = Shop.server.all("addresses").single { it.l("uid") == uid }
        // The full address is the four chosen levels joined, followed by the typed detail.
        assertEquals("广东省深圳市南山区粤海街道科技园1号", saved.s("userAddressFullAddress"))
        // The street code comes from the chosen street, not from anything typed.
        assertEquals("440305001", saved.s("streetCode"))
        assertEquals("13912345678", saved.s("mobile"))
    }
}
