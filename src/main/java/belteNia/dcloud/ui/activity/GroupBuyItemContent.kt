/*
 * Renders one group-buy entry in a lazy list as a card. Clicking the card opens the order manager
 * screen for that promotion.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.captain.ui.groupBuyCard as GroupBuyCard
import belteNia.dcloud.data.bean.GroupBuyEntity

class GroupBuyItemContent(
    private val activity: CaptainCenterAty
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, item: GroupBuyEntity?) {
        // Paging passes null for slots that have not loaded yet, and these render nothing.
        if (item == null) {
            return
        }
        GroupBuyCard(groupBuyEntity = item) {
            val intent = Intent(activity, GroupOrderManagerAty::class.java)
            // The order manager screen receives the entity id under the "promotion_id" extra.
            intent.putExtra("promotion_id", item.id)
            activity.startActivity(intent)
        }
    }
}
