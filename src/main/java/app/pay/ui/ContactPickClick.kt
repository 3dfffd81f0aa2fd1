/*
 * A click handler usable as a () -> Unit. It toggles a shared Boolean state, and when the context
 * resolves to a PayActivity it opens MyContactActivity through that activity's resultLauncher, so
 * the picked contact comes back in that launcher's result callback.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.util.ActivityResolver
import belteNia.dcloud.ui.activity.MyContactActivity
import belteNia.dcloud.ui.activity.PayActivity

class ContactPickClick(
    private val state: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {
    override operator fun invoke() {
        //选择地址
        state.value = !state.value
        when (val topActivity = ActivityResolver.findActivity(context)){
            is PayActivity -> {
                val intent = Intent(topActivity, MyContactActivity::class.java).apply {
                    // mPickAddressContact is passed only when userName is non-blank.
                    if (!topActivity.viewModel.mPickAddressContact.value.userName.isNullOrBlank()) {
                        putExtra("contact_data", topActivity.viewModel.mPickAddressContact.value)
                    }
                    // 添加标识表示需要街道信息
                    putExtra("need_street_info", true)
                }
                topActivity.resultLauncher.launch(intent)
            }
        }
    }
}
