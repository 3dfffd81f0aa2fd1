/*
 * Waits briefly, then asks the view model to fetch the user's address list. It must be called from
 * a coroutine.
 */
package belteNia.dcloud.ui.activity

import kotlinx.coroutines.delay

class AddressListLoader(
    private val activity: AddressListActivity
) {
    suspend fun load() {
        // 延迟 500 毫秒后加载地址列表
        delay(500)
        activity.viewModel.getUserAddressList()
    }
}
