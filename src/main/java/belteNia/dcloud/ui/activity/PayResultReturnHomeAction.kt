/*
 * Click handler for the payment result screen. It flips expandedState, starts MainActivity with
 * two fixed string extras, and then finishes so the result screen leaves the back stack.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import androidx.compose.runtime.MutableState

/**
 * 支付结果页返回主页点击动作
 */
class PayResultReturnHomeAction(
    private val expandedState: MutableState<Boolean>,
    private val activity: PayResultActivity
) : () -> Unit {

    override fun invoke() {
        // The state is inverted, not forced to false, so a false value becomes true.
        val newState = !expandedState.value
        expandedState.value = newState

        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("web_js_info", "web_js_info")
        intent.putExtra("web_js_jump_dst", "main_page")
        activity.startActivity(intent)

        activity.finish()
    }
}
