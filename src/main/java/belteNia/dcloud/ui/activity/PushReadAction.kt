/*
 * Click action for one push notification: marks it read through the app view model by id,
 * refreshes the paged list, then opens its detail.
 */
package belteNia.dcloud.ui.activity

import androidx.paging.compose.LazyPagingItems
import push.PushDetailNavigator
import belteNia.dcloud.data.bean.PushEntity
import app.startup.ViewModels

class PushReadAction(private val entity: PushEntity, private val items: LazyPagingItems<PushEntity>) : () -> Unit {
    override fun invoke() {
        ViewModels.appViewModel.notificationRead(entity.id)
        items.refresh()
        PushDetailNavigator.navigate(entity)
    }
}
