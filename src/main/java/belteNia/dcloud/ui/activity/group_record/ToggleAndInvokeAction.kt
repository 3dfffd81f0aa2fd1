/*
 * Flips the flag, then runs onClick, which therefore already sees the new value.
 */
package belteNia.dcloud.ui.activity.group_record

import androidx.compose.runtime.MutableState

class ToggleAndInvokeAction(val state: MutableState<Boolean>, val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        state.value = !state.value
        onClick.invoke()
    }
}
