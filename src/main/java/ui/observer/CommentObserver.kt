/*
 * Routes one LiveData value to a fragment according to the kind fixed at construction. Kind 0
 * shows a loading message, and kind 1 reloads a CommunityItemFrag after a true result. Any other
 * kind copies a new comment count onto the matching post in HomeFrg. The value and fragment are
 * cast to suit the kind, so a wrong pairing throws ClassCastException.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg
import logging.Logger2

class CommentObserver(val fragment: BaseVmFragment<*>, val kind:Int):Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0->fragment.showLoading((value as String))
            1-> {val mFragment=fragment as CommunityItemFrag
                val isSuccess= value as Boolean
                if (isSuccess){
                    Logger2.log("----mReFreshAllData community--->")
                    mFragment.loadData(false)
                }
            }
            else->{
                val mFragment=fragment as HomeFrg
                val entity=value as CommentUiEntity
                mFragment.adapter.data.forEachIndexed { index, bean ->
                    if (bean is CommunityDetailEntity){
                        if (entity.communityId==bean.id){
                            bean.commentNum=entity.commentNum
                            // Adapter data excludes the header, so the row position adds 1 when a
                            // header exists: data index 3 becomes row 4. The "type_comment"
                            // payload asks for a partial rebind.
                            mFragment.adapter.notifyItemChanged(index+if (mFragment.adapter.hasHeaderLayout()) 1 else 0,"type_comment")
                            // This return leaves onChanged itself, so only the first post with
                            // that id is updated.
                            return
                        }
                    }
                }
            }
        }
    }

}
