/*
 * Click action that inverts the given Boolean state and then starts EditInfoActivity using
 * requireContext, which throws if the fragment is detached.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.EditInfoActivity

class OpenEditInfoAction(
    private val state: MutableState<Boolean>,
    private val frg: MineFrg,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
        frg.startActivity(Intent(frg.requireContext(), EditInfoActivity::class.java))
    }
}
