/*
 * Waits 500 milliseconds through DelayHelper, then asks the paged items to reload from the start.
 */
package belteNia.dcloud.ui.activity.group_record

import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.OpenGroupRecordDetail
import app.util2.DelayHelper

suspend fun RefreshAfterDelayEffect(items: LazyPagingItems<OpenGroupRecordDetail>) {
    DelayHelper.delay(500)
    items.refresh()
}
