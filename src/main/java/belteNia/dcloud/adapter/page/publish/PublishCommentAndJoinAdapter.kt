/*
 * Tree adapter for a post's comments and auction bids, with four node providers registered in init
 * before any data arrives. getItemType decides which provider draws each node. A
 * CommentDetailEntity passes its own itemType through when it is 14 or 19, an
 * AuctionPriceDetailEntity always gets 16, and everything else gets 0.
 */
package belteNia.dcloud.adapter.page.publish

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseNodeAdapter
import header.PublishHeaderProvider
import node.NodeEntity
import provider.AuctionPriceProvider
import provider.CommentItemProvider
import provider.CommentProvider
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.bean.CommentDetailEntity

@StabilityInferred(parameters = 0)
class PublishCommentAndJoinAdapter(fragmentManager: FragmentManager) : BaseNodeAdapter() {

    init {
        addNodeProvider(PublishHeaderProvider())
        addNodeProvider(CommentProvider())
        addNodeProvider(CommentItemProvider())
        addNodeProvider(AuctionPriceProvider())
    }

    // item types 14, 16 and 19 match the registered node providers
    override fun getItemType(
        data: List<NodeEntity>,
        position: Int
    ): Int {
        // A position outside data falls through to 0 rather than throwing.
        if (data.size > position && position >= 0) {
            val nodeEntity = data[position]
            when (nodeEntity) {
                is CommentDetailEntity -> {
                    // For example, a comment whose itemType is 17 maps to 0, the same as an
                    // unknown node.
                    return when (nodeEntity.itemType) {
                        14 -> 14
                        19 -> 19
                        else -> {
                            0
                        }
                    }
                }

                is AuctionPriceDetailEntity -> return 16
            }
        }
        return 0
    }
}
