package app.ui.compose2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull-to-refresh of the test item list (ItemViewFactory): the list has nothing to reload, so the refresh ends at once. */
class ItemListRefreshListener : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }
}
