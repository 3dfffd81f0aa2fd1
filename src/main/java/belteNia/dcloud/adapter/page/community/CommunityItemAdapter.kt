/*
 * Shows a node list of community posts, registering a blank provider and a post-detail provider.
 * Each CommunityDetailEntity maps to view type 13, and every other node maps to type 0.
 */
package belteNia.dcloud.adapter.page.community

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import app.community.item.BlankItemProvider
import app.community.item.CommunityDetailProvider
import belteNia.dcloud.data.bean.CommunityDetailEntity

class CommunityItemAdapter : BaseNodeAdapter(null) {
    init {
        addNodeProvider(BlankItemProvider())
        addNodeProvider(CommunityDetailProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Positions past the end or below zero fall back to type 0 instead of indexing the list.
        if(data.size>position){
            if(position<0){
                return 0
            }
            val item=data[position]
            return when(item){
                is CommunityDetailEntity->{
                    return 13
                }
                 else->{
                     0
                }
            }
        }
        return 0
    }

}
