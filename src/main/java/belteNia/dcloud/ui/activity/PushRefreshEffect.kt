/*
 * Waits 500 ms through DelayHelper, then refreshes the paged push items.
 */
package belteNia.dcloud.ui.activity

import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.PushEntity
import app.util2.DelayHelper

suspend fun PushRefreshEffect(items: LazyPagingItems<PushEntity>) {
    DelayHelper.delay(500L)
    items.refresh()
}
