/*
 * A click action for the pay result screen. It flips the debounce flag, opens the group-buy screen
 * with group_buy_id taken from the pay parameters, then finishes the result screen.
 */
package app.ui.compose2

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.PayResultActivity

class PayResultGroupBuyAction(
    private val mState: MutableState<Boolean>,
    private val context: Context,
    private val activity: PayResultActivity
) : Function0<Unit> {
    override fun invoke() {
        mState.value = !mState.value
        val intent = Intent(context, GroupBuyActivity::class.java)
        intent.putExtra(
            "group_buy_id",
            activity.payViewModel
                .payParameterEntity.groupBuyId
        )
        activity.startActivity(intent)
        activity.finish()
    }
}
