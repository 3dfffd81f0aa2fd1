/*
 * Callable action that flips a Boolean Compose state, then launches MyContactActivity with
 * is_open_buy set to true through the host PayActivity's resultLauncher.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.util.findActivity
import belteNia.dcloud.ui.activity.MyContactActivity
import belteNia.dcloud.ui.activity.PayActivity

class ContactLaunchAction(
    val state: MutableState<Boolean>,
    val context: Context
) : () ->Unit{
    override fun invoke() {
        // The state is flipped before the activity check, so it changes even when the host is not
        // a PayActivity and nothing launches.
        state.value = !state.value
        // 从Context获取Activity
        val appCompatActivity = context.findActivity()
        if (appCompatActivity is PayActivity) {
            val intent = Intent(appCompatActivity, MyContactActivity::class.java)
            intent.putExtra("is_open_buy", true)
            appCompatActivity.resultLauncher.launch(intent)
        }
    }
}
