/*
 * When the home activity list is non-empty, publishes its first entry as the home activity and
 * preloads that entry's picture through Coil; an empty list changes nothing.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.ActivityListEntity

/**
 * 首页活动列表获取成功事件
 * 如果有数据 则获取第一张图片进行预加载
 */
fun HomeViewModel.homeBannerLoader(activityList: ActivityListEntity) {
    viewModelScope.launch {
        activityList.list.let { its ->
            if (its.isNotEmpty()) {//预加载首页活动列表第一张图片
                mHomeActivity.postValue(its[0])
                // execute suspends until the request finishes, and its result is discarded.
                Coil.imageLoader(App.mContext).execute(
                    ImageRequest.Builder(App.mContext).data(its[0].picture).build()
                )
            }
        }
    }
}
