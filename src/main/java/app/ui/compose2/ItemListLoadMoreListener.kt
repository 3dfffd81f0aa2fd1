package app.ui.compose2

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Load-more of the test item list (ItemViewFactory): appends [pages] pages of 50 rows named like
 * the first ones ListComposables adds ("Item n", numbering on), then ends the load.
 */
class ItemListLoadMoreListener(private val items: SnapshotStateList<String>, private val pages: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val start = items.size
        for (i in start until start + pages * 50) {
            items.add("Item $i")
        }
        refreshLayout.finishLoadMore()
    }
}
