/*
 * Tree adapter for a post's detail page: a header provider plus a PublishDetailProvider that
 * receives the page type, the PostDetailViewModel, the FragmentManager and the Lifecycle.
 * getItemType gives 15 to any PublishDetailEntity and 0 to every other node or to an out-of-range
 * position.
 */
package belteNia.dcloud.adapter.page.publish

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseNodeAdapter
import header.PublishHeaderProvider
import node.NodeEntity
import provider.PublishDetailProvider
import belteNia.dcloud.data.bean.PublishDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel

@StabilityInferred(parameters = 0)
class PublishDetailAdapter(
    type: Int,
    postDetailViewModel: PostDetailViewModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseNodeAdapter() {

    init {
        addNodeProvider(PublishHeaderProvider())
        // The constructor arguments are handed only to this provider; the adapter itself keeps
        // none of them.
        addNodeProvider(PublishDetailProvider(type, postDetailViewModel, fragmentManager, lifecycle))
    }

    // item type 15 matches the publish detail provider
    override fun getItemType(
        data: List<NodeEntity>,
        position: Int
    ): Int {
        if (data.size > position && position >= 0) {
            val nodeEntity = data[position]
            when (nodeEntity) {
                is PublishDetailEntity -> return 15
            }
        }
        return 0
    }
}
