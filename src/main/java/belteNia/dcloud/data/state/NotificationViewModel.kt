/*
 * Exposes a paged flow of push notifications and a mark-all-read action. The pager builds a
 * NotificationSource with the current user's uid. The flow is cached in viewModelScope, so
 * collectors share pages that are already loaded. oneClickRead posts to the server and sets
 * onClickSuccess when the call ends.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.startup.ViewModels
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import belteNia.dcloud.data.state.source.NotificationSource
import util.ToastUtils

class NotificationViewModel : BaseViewModel() {

    val refreshStatus: MutableState<Boolean> = mutableStateOf(
        false
    )

    val onClickSuccess: MutableState<Boolean> = mutableStateOf(
        false
    )

    val mNotificationList = Pager(
        config = PagingConfig(
            pageSize = 10
        )
    ) {
        // Runs each time the pager needs a new source, so the uid is read again at that moment,
        // and left out when no user is set.
        val params: HashMap<Any, Any> = HashMap()
        params["size"] = 20
        val userInfo = ViewModels.appViewModel.mUserInfo.value
        if (userInfo != null) {
            params["uid"] = userInfo.uid
        }
        NotificationSource(
            params,
            refresh = ClearNotificationRefresh(this)
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * 一键已读
     */
    fun oneClickRead() {
        //重置状态
        onClickSuccess.value = false
        val params: HashMap<Any, Any> = HashMap()
        request<Any>({
                ApiServiceHolder.service.readAllPushMessages(params)
            },
            {
                onClickSuccess.value = true
                //重置通知消息条数
                ViewModels.appViewModel.mJPushNum.value = 0
            },
            {
                //出错时提示，并同样置为完成
                ToastUtils.show(it.message ?: "")
                // Also set on failure, so the screen stops waiting either way; the badge count is
                // reset only on success.
                onClickSuccess.value = true
            }
        )
    }
}
