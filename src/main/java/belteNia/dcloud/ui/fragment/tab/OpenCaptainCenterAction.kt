/*
 * Click action that inverts the shared Boolean state first and then starts CaptainCenterAty from
 * the fragment's context.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.CaptainCenterAty

class OpenCaptainCenterAction(
    private val state: MutableState<Boolean>,
    private val frg: MineFrg,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
        frg.startActivity(Intent(frg.context, CaptainCenterAty::class.java))
    }
}
