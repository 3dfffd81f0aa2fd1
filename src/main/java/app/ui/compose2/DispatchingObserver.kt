/*
 * Routes each LiveData value to one of two handlers picked by kind. Kind 0 treats the value as a
 * Boolean for an OpenDoorActivity; any other kind treats it as a HomeListUiState for a
 * ShoppingChannelFragment. A target or value of the wrong type makes the casts throw
 * ClassCastException.
 */
package app.ui.compose2

import androidx.lifecycle.Observer
import callback.ErrorCallback
import app.loading2.LoadSirHelper
import logging.Logger2
import belteNia.dcloud.data.bean.GroupByDetailData
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.ui.activity.OpenDoorActivity
import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment
import belteNia.dcloud.R

/**
 * Dispatches LiveData callbacks for the small state-holder Activities/Fragments.
 */
class DispatchingObserver(
    val target: Any,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> dispatchOpenDoor(target as OpenDoorActivity, value as Boolean)
            else -> dispatchShoppingChannel(target as ShoppingChannelFragment, value as HomeListUiState<GroupByDetailData>)
        }
    }
}

private fun dispatchOpenDoor(activity: OpenDoorActivity, success: Boolean) {
    // Only a false value acts: it shows ErrorCallback and then calls resetPagerError. A true value
    // does nothing.
    if (!success) {
        val loadSir = activity.mLoadSir
        Logger2.log("show showError view ")
        loadSir.showCallback(ErrorCallback::class.java)
        activity.viewModel.resetPagerError()
    }
}

private fun dispatchShoppingChannel(fragment: ShoppingChannelFragment, it: HomeListUiState<GroupByDetailData>) {
    // A state whose channelId differs from this fragment's is ignored entirely, refresh spinners
    // included.
    if (it.channelId != fragment.channelId) return
    fragment.binding.mRefreshLayout.finishRefresh()
    fragment.binding.mRefreshLayout.finishLoadMore()
    if (!it.hasMore) fragment.binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
    if (!it.isSuccess) {
        // On a failed refresh, a callback message with a single blank is shown. On a failed
        // load-more, the current list stays visible through showSuccess.
        if (it.isRefresh) {
            LoadSirHelper.showCallbackMessage(fragment.loadSir, " ")
        } else {
            fragment.loadSir.showSuccess()
        }
        return
    }
    when {
        // isFirstEmpty is tested before isRefresh, so an empty first page shows the disabled-color
        // message even if it is also a refresh.
        it.isFirstEmpty -> LoadSirHelper.showCallbackMessage(fragment.loadSir, textColor = R.color.text_disabled)
        it.isRefresh -> {
            // Replace the adapter contents with the refreshed page
            val adapter = fragment.adapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            adapter.items.addAll(it.listData)
            adapter.notifyDataSetChanged()
            fragment.loadSir.showSuccess()
        }
        // Load-more and the fallback case both append to the existing items instead of replacing
        // them.
        it.isLoadMore -> {
            fragment.adapter.addItems(it.listData)
            fragment.loadSir.showSuccess()
        }
        else -> {
            fragment.adapter.addItems(it.listData)
            fragment.loadSir.showSuccess()
        }
    }
}
