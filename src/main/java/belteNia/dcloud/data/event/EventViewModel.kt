/*
 * Holds three event streams for comment, share and community-delete actions. Each carries its own
 * UI entity type, so an observer can react to that one kind of action.
 */
package belteNia.dcloud.data.event

import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.livedata.event.EventLiveData
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.state.bean.CommonUiEntity
import belteNia.dcloud.data.state.bean.ShareUiEntity

class  EventViewModel : BaseViewModel() {
    /**
     * 评论
     */
    val commentEvent = EventLiveData<CommentUiEntity>()

    /**
     * 分享
     */
    val shareEvent = EventLiveData<ShareUiEntity>()

    /**
     * 删除
     */
    val deleteCommunityEvent = EventLiveData<CommonUiEntity>()
}
