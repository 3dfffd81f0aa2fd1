/*
 * Replaces the contents of three home group-buy lists with the entries of one response. Each list
 * is cleared first, so all three end up holding the same items in the same order.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.HomeGroupBuyList

fun HomeViewModel.homeGroupBuyUpdate(groupBuyList: HomeGroupBuyList) {
    viewModelScope.launch {

        groupBuyList.let {
            mHomeGroupBuyList.clear()
            mHomeGroupBuyList.addAll(it.list)
            //倒计时
            mHomeGroupBuyTimerList.clear()
            mHomeGroupBuyTimerList.addAll(it.list)
            mHomeBuyList.clear()
            mHomeBuyList.addAll(it.list)
        }

    }
}
