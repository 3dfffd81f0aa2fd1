/*
 * Supplies the content for each item of a paged push-message list: a non-null entity is drawn by
 * PushMessageItem with a PushReadAction built from that entity and these paging items.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.PushMessageItem
import belteNia.dcloud.data.bean.PushEntity

class PushItemsContent(private val items: LazyPagingItems<PushEntity>) : @Composable (LazyItemScope, Int, PushEntity?) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, entity: PushEntity?) {
        // A null entity draws nothing in its slot.
        entity?.let { entity ->
            PushMessageItem(entity, PushReadAction(entity, items))
        }
    }
}
