/*
 * A zero-argument callback that closes a dropdown menu by setting its shared expanded state to
 * false.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
