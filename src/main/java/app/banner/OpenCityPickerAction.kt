/*
 * Opens ChoiceCityActivity from any place that takes a () -> Unit callback, with a from_main_page
 * extra set to true, after flipping a shared Boolean state.
 */
package app.banner

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.ChoiceCityActivity

/**
 * 切换城市逻辑
 */
class OpenCityPickerAction(
    val state: MutableState<Boolean>,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        // The flag is inverted on every call, before the activity is started.
        state.value = !state.value
        val intent = Intent(context, ChoiceCityActivity::class.java)
        intent.putExtra("from_main_page", true)
        context.startActivity(intent)
    }
}
