/*
 * Flips the expanded flag and opens the city-choice activity, with a from_main_page extra set to
 * true so that screen knows its caller.
 */
package app.banner

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.ChoiceCityActivity

private fun OpenCityPicker(expandedState: MutableState<Boolean>, context: Context) {
    expandedState.value = !expandedState.value
    //跳转到选择城市界面
    val intent = Intent(context, ChoiceCityActivity::class.java)
    intent.putExtra("from_main_page", true) // 添加 Extra
    context.startActivity(intent)
}
