/*
 * Middle-tab click handler: inverts the flash flag, which is false whenever the click is enabled,
 * so it turns on, then selects tab 1.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.CaptainOrderManagerViewModel

class TabClickAction(
    private val flashState: MutableState<Boolean>,
    private val model: CaptainOrderManagerViewModel
) : () -> Unit {
    override fun invoke() {
        flashState.value =
            !ClickFlashModifier.Companion.isOn(flashState)
        model.mCaptainTabIndex = 1
    }
}
