/*
 * Applies comment results to a fragment's list according to kind. Kind 0 shows a loading message,
 * and kind 1 writes a new comment count onto the matching post in CommunityItemFrag. Other kinds
 * delete the post whose id matches from HomeFrg's adapter.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.state.bean.CommonUiEntity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class CommentRemoveObserver(val fragment: BaseVmFragment<*>, val kind:Int):Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0->fragment.showLoading((value as String))
            1-> {val mFragment=fragment as CommunityItemFrag
                val entity=value as CommentUiEntity
                mFragment.adapter.data.forEachIndexed { index, bean ->
                    if (bean is CommunityDetailEntity){
                        if (entity.communityId==bean.id){
                            bean.commentNum=entity.commentNum
                            // The row position adds 1 past a header, and the return ends onChanged
                            // after the first matching post.
                            mFragment.adapter.notifyItemChanged(index+if (mFragment.adapter.hasHeaderLayout()) 1 else 0,"type_comment")
                            return
                        }
                    }
                }
            }
            else->{
                val mFragment=fragment as HomeFrg
                val entity=value as CommonUiEntity
                // indexOfFirst gives -1 when no post has that id, so an unknown or repeated
                // removal changes nothing.
                val deleteIndex=mFragment.adapter.data.indexOfFirst {
                    it is CommunityDetailEntity && entity.id==it.id
                }
                if (deleteIndex>-1) {
                    mFragment.adapter.data.removeAt(deleteIndex)
                    // The removal is reported at the adapter position, one past the data index
                    // when a header exists: data index 0 becomes row 1.
                    mFragment.adapter.notifyItemRemoved(deleteIndex+if (mFragment.adapter.hasHeaderLayout()) 1 else 0)
                }
            }
        }
    }

}
