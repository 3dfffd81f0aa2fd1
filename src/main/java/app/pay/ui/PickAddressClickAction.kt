/*
 * A click handler that flips expanded and, when the context resolves to a PayActivity, opens
 * GroupBuyPickAddressActivity through that activity's result launcher. The intent always carries
 * the view model's group buy id, and it carries the current pick-up address id only when that id
 * is neither null nor blank.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import app.util.ActivityResolver
import belteNia.dcloud.ui.activity.GroupBuyPickAddressActivity
import belteNia.dcloud.ui.activity.PayActivity

class PickAddressClickAction(
    val expanded: MutableState<Boolean>,
    val context: Context
) : Function0<Unit>{
    override fun invoke(){
        // The state flips even when no PayActivity is found and nothing is launched.
        expanded.value = !expanded.value
        val activity = ActivityResolver.findActivity(context)
        if (activity is PayActivity) {
            val intent = Intent(activity, GroupBuyPickAddressActivity::class.java)
            // Reads the address id from the current value of the view model's pick-address state.
            val rv = activity.viewModel.mPickAddressData.value.id
            // Only pass the current pick-up address when one is set
            if (!rv.isNullOrBlank()) {
                intent.putExtra(
                    "pick_address_id",
                    activity.viewModel.mPickAddressData.value.id
                )
            }
            intent.putExtra("group_buy_id", activity.viewModel.groupBuyId.value)
            // Launching through resultLauncher lets the activity receive whatever result the
            // picker sends back.
            activity.resultLauncher.launch(intent)
        }
    }
}
