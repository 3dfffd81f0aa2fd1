/*
 * Logs and posts a successful share event carrying the share id, with the count raised by one,
 * e.g. num 4 is published as 5.
 */
package belteNia.dcloud.data.state

import app.startup.ViewModels
import belteNia.dcloud.data.state.bean.ShareUiEntity
import logging.Logger2

class ShareEventNotifier(private val shareId: Long,
                         private val num: Int) {
    suspend fun publish() {
        Logger2.log("----------->share id:$shareId  num:${num + 1}" )
        ViewModels.eventViewModel.shareEvent.value = ShareUiEntity(
            isSuccess = true, num + 1, shareId
        )
    }
}
