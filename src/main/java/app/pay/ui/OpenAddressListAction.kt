/*
 * Works as a plain () -> Unit callback that opens the address list in selection mode through
 * PayActivity's resultLauncher; for any other activity it does nothing.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import app.util.ActivityResolver
import belteNia.dcloud.ui.activity.AddressListActivity
import belteNia.dcloud.ui.activity.PayActivity

class OpenAddressListAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val activity = ActivityResolver.findActivity(context)
        if (activity is PayActivity) {
            val intent = Intent(activity, AddressListActivity::class.java)
            intent.putExtra("is_select_address", true)
            activity.resultLauncher.launch(intent)
        }
    }
}
