/*
 * Signals a user-info failure from a viewModelScope coroutine, so the caller never waits on the
 * emission.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AppViewModel.getUserInfoFailEmitter() {
    // 获取用户信息失败时发送 1 到 10 之间的随机数
    viewModelScope.launch {
        mGetUserInfoFail.emit((1..10).random())
    }
}
