/*
 * Click handler that flips the shared flag, then starts DeliverRecordActivity with the view
 * model's current id under the "groupId" extra.
 */
package groupbuy.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.GroupBuyViewModel
import belteNia.dcloud.ui.activity.deliver.DeliverRecordActivity

internal class OpenDeliverRecordAction(
    private val flag: MutableState<Boolean>,
    private val context: Context,
    private val vm: GroupBuyViewModel,
) : () -> Unit {
    override fun invoke() {
        // The flag is flipped before navigating. In ClickableFeedbackModifier this disables the
        // clickable until the reset.
        flag.value = !flag.value
        val intent = Intent(context, DeliverRecordActivity::class.java)
        intent.putExtra("groupId", vm.id.value)
        context.startActivity(intent)
    }
}
