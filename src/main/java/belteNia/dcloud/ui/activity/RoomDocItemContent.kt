/*
 * Lazy-list item that draws the room row at the given index by calling RoomRow with the activity
 * as receiver.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class RoomDocItemContent(private val activity: RoomDocActivity) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        with(activity) { RoomRow(index) }
    }
}
