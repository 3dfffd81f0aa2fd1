/*
 * Callable action that flips a Boolean Compose state and, only when the context resolves to a
 * PayActivity, launches AddAddressActivity with no extras through that activity's resultLauncher.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.util.findActivity
import belteNia.dcloud.ui.activity.AddAddressActivity
import belteNia.dcloud.ui.activity.PayActivity

class OpenAddAddressAction(
    val state: MutableState<Boolean>,
    val context: Context
) : () -> Unit{
    override fun invoke() {
        state.value = !state.value
        val appCompatActivity = context.findActivity()
        if (appCompatActivity is PayActivity) {
            appCompatActivity.resultLauncher.launch(Intent(appCompatActivity, AddAddressActivity::class.java))
        }
    }
}
