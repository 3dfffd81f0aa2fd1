/*
 * Renders the promotion header as a lazy-list item, using the activity's PromotionHeader
 * composable.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class GroupOrderEmptyItemRenderer(
    private val activity: GroupOrderManagerAty,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        activity.PromotionHeader()
    }
}
