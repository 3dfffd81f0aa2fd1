/*
 * Returns the chosen address to the launching screen and then closes the picker.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import belteNia.dcloud.data.bean.UserAddress

class AddressPickResultAction(
    private val address: UserAddress,
    private val activity: GroupBuyPickAddressActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.putExtra("pick_address_data", address)
        // The result is set before finish so the caller receives it with the closing activity.
        activity.setResult(1004, intent)
        activity.finish()
    }
}
