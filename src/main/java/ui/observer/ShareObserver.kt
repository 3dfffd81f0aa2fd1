/*
 * Reacts to share-related LiveData values according to kind. Kind 0 hides the loading dialog, and
 * kind 1 reloads a CommunityItemFrag when a list-update event concerns it. Other kinds write a new
 * share count onto the matching post in HomeFrg and redraw that one row. The casts follow the
 * kind, so the observer must be built with the fragment and value types that kind expects.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import com.google.gson.Gson
import belteNia.dcloud.data.bean.CommentListUpdateEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.bean.ShareUiEntity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg
import logging.Logger2

class ShareObserver(val fragment: BaseVmFragment<*>,val kind:Int): Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0-> {
                val boolean = value as Boolean
                fragment.dismissLoading()
            }
            1->{
                val mFragment=fragment as CommunityItemFrag
                val entityUpdate=value as CommentListUpdateEntity
                // Nothing happens unless the fragment's isLoading flag is set. With categoryId 0
                // every event reloads. Otherwise only an event whose type is positive and equal to
                // categoryId reloads: type 3 reloads category 3 but not category 5.
                if (mFragment.isLoading){
                    if (mFragment.categoryId==0){
                        if (entityUpdate.isCurrentCommunityCanSee && mFragment.pageIndex==1){
                            mFragment.loadData(false)
                        }else{
                            mFragment.loadData(false)
                        }
                    }else{
                        if (entityUpdate.type>0 && entityUpdate.type==mFragment.categoryId){
                            if (entityUpdate.isCurrentCommunityCanSee && mFragment.pageIndex==1){
                                mFragment.loadData(false)
                            }else{
                                mFragment.loadData(false)
                            }
                        }
                    }
                }
            }
            else->{
                val mFragment=fragment as HomeFrg
                val entity=value as ShareUiEntity
                mFragment.adapter.data.forEachIndexed { index, bean ->
                    if (bean is CommunityDetailEntity){
                        if (entity.communityId==bean.id){
                            // The bean is changed in place, so the adapter's list already holds
                            // the new count before the row is redrawn.
                            bean.shareNum=entity.shareNum
                            //序列化失败时只记录空串
                            val json=try { Gson().toJson(bean) } catch (e: Exception) { "" }
                            Logger2.log("------>home share$json")
                            // The position shifts by one when a header exists, and the
                            // "type_share" payload rebinds just the share part. The return ends
                            // onChanged after the first matching post.
                            mFragment.adapter.notifyItemChanged(index+if (mFragment.adapter.hasHeaderLayout()) 1 else 0,"type_share")
                            return
                        }
                    }
                }

            }
        }
    }

}
