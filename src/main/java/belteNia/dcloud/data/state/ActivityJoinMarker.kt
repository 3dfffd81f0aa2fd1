/*
 * Marks the loaded post detail as joined: its participation status becomes 1 and the joined flag
 * becomes true.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 帖子详情中,报名活动后, 更新修改 参与状态
 */
fun PostDetailViewModel.activityJoinMarker() {
    viewModelScope.launch {
        val detailData = mCommunityDetail.value
        detailData.participateActivityStatus = 1
        mActivityJoinedStatus.value = true
    }
}
