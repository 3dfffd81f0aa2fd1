/*
 * Shows the response as a toast only when it is a String, then always posts a successful delete
 * event carrying the post view model's community id.
 */
package belteNia.dcloud.data.state

import app.startup.ViewModels
import belteNia.dcloud.data.state.bean.CommonUiEntity
import util.ToastUtils

class DeleteCommunityNotifier(private val resp: Any?,
                              private val model: PostDetailViewModel) {
    suspend fun publish() {
        if (resp is String) {
            ToastUtils.show(resp)
        }
        ViewModels.eventViewModel.deleteCommunityEvent.value = CommonUiEntity(isSuccess = true,model.communityId)
    }
}
