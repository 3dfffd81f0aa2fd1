/*
 * Writes the width of each reported size into the shared state and drops the height.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class WidthStateUpdater(private val width: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.value = size.width
    }
}
