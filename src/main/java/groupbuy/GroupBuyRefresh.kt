package groupbuy

import app.startup.ViewModels
import belteNia.dcloud.data.state.MainGroupBuyViewModel
import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg

/**
 * Reloads the list of [fragment]'s tab whenever the user's data is refreshed (for example after
 * another community is bound); [isShowLoading] is handed on to [GroupBuyTabFrg.loadListData].
 */
fun MainGroupBuyViewModel.observeGroupBuyRefresh(fragment: GroupBuyTabFrg, isShowLoading: Boolean) {
    ViewModels.appViewModel.mReFreshAllData.observe(fragment) { refresh ->
        if (refresh == true) fragment.loadListData(isShowLoading)
    }
}
