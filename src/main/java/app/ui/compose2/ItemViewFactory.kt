/*
 * Acts as a factory that turns a Context into an Android View. It inflates item_test with no
 * parent and unattached, installs a refresh listener and a load-more listener that shares the
 * items list, and sets TagListContent as the ComposeView's content. Each call builds a new
 * binding, so every view gets its own listeners and content.
 */
package app.ui.compose2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.DataBindingUtil
import belteNia.dcloud.R
import belteNia.dcloud.databinding.ItemTestBinding

/** Inflates the test item layout and hosts the Compose content inside its refresh layout. */
class ItemViewFactory(
    private val density: Float,
    private val items: SnapshotStateList<String>
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemTestBinding>(inflater, R.layout.item_test, null, false)
        binding.mRefreshLayout.setOnRefreshListener(ItemListRefreshListener())
        binding.mRefreshLayout.setOnLoadMoreListener(ItemListLoadMoreListener(items, 1))
        // TagListContent(density, items) returns a function that is invoked inside setContent.
        binding.mComposeView.setContent { TagListContent(density, items)() }
        return binding.root
    }
}
