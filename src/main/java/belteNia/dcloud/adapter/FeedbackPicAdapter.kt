/*
 * Draggable adapter for feedback pictures built on BaseQuickAdapter, with each row using the
 * item_select_pic binding. An entry flagged isAddIcon shows a fixed add image and hides its delete
 * button. Any other entry loads its pic path through ImageLoaderHelper and shows the delete
 * button. The binding is attached when the holder is created, which is what lets convert read
 * dataBinding.
 */
package belteNia.dcloud.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import java.io.File

import com.chad.library.adapter.base.module.DraggableModule

import app.im.ImageLoaderHelper

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.databinding.ItemSelectPicBinding

class FeedbackPicAdapter : BaseQuickAdapter<FeedbackEntity, BaseDataBindingHolder<ItemSelectPicBinding>>(R.layout.item_select_pic), DraggableModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSelectPicBinding>, item: FeedbackEntity) {
        val binding = holder.dataBinding
        binding?.apply {
            if (item.isAddIcon) {
                mIvPic.setImageResource(R.mipmap.feedback_add_pic)
                mIvDelete.visibility = View.GONE
            } else {
                if (!item.pic.isNullOrBlank()) {
                    ImageLoaderHelper.getInstance().loadImage(mIvPic, File(item.pic!!).path)
                }
                mIvDelete.visibility = View.VISIBLE

            }
            // Applies the binding changes now, so the row is drawn with them in this pass rather
            // than after the next frame's pending-binding run.
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemSelectPicBinding>, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
}
