package belteNia.dcloud.ui.activity.pick_address

import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.MyContactActivity

class OpenContactPickerAction(
    private val visible: MutableState<Boolean>,
    private val activity: DeliverAddressActivity
) : () -> Unit {

    override fun invoke() {
        visible.value = !visible.value
        val intent = Intent(
            activity, MyContactActivity::class.java
        ).putExtra(
            "is_open_buy", true
        )
        // The contact screen's result goes to the callback resultLauncher was registered with;
        // the flag flips before launch.
        activity.resultLauncher.launch(intent)
    }
}
