/*
 * Maps a menu position to a destination when invoked. Positions 0–2, 4 and 5 start an activity
 * from the fragment, and positions 3 and 6 open a web page through WebNavigator.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import belteNia.dcloud.ui.activity.AboutUsActivity
import belteNia.dcloud.ui.activity.AddressListActivity
import belteNia.dcloud.ui.activity.FeedbackActivity
import belteNia.dcloud.ui.activity.RefundListActivity
import belteNia.dcloud.ui.activity.RoomDocActivity
import jsbridge.WebNavigator

class MenuItemClickAction(
    private val index: Int,
    private val frg: MineFrg,
) : () -> Unit {

    override fun invoke() {
        // An index outside 0 to 6 matches no branch, so the click does nothing. Changing these
        // numbers changes which entry each cell reaches; for example, index 4 opens
        // AboutUsActivity.
        when (index) {
            0 -> {
                frg.startActivity(Intent(frg.context, AddressListActivity::class.java))
            }

            1 -> {
                frg.startActivity(Intent(frg.context, RefundListActivity::class.java))
            }

            2 -> {
                frg.startActivity(Intent(frg.context, FeedbackActivity::class.java))
            }

            3 -> {
                WebNavigator.instance.open("https://community.example/dist/#/customerService")
            }

            4 -> {
                frg.startActivity(Intent(frg.context, AboutUsActivity::class.java))
            }

            5 -> {
                frg.startActivity(Intent(frg.context, RoomDocActivity::class.java))
            }

            6 -> {
                WebNavigator.instance.open("https://community.example/dist/#/propertyIndex?version=3.3.8")
            }
        }
    }
}
