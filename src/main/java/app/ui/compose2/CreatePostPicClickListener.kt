/*
 * Handles taps inside the create-post picture grid. A delete tap removes that entry, and when
 * eight entries remain with no add tile, it appends the add tile again. A tap on the trailing add
 * tile asks for camera and storage permissions and passes the result to a callback. A tap on any
 * other entry opens a preview of all real pictures.
 */
package app.ui.compose2

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import app.activities.ActivityStack

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.PreviewImageActivity

class CreatePostPicClickListener(private val activity: CreatePostActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A negative position indexes no entry, so nothing is done.
        if (position < 0) {
            return
        }
        when (view.id) {
            R.id.iv_delete -> {
                //只有大于当前角标才能进行删除
                if (activity.getPicAdapter().data.size > position) {
                    activity.getPicAdapter().data.removeAt(position)
                    activity.getPicAdapter().notifyItemRemoved(position)
                }
                // Example: nine pictures and no add tile. After one delete, eight remain with a
                // picture at index 7, so an empty add tile is appended.
                if (activity.getPicAdapter().data.size == 8 && !activity.getPicAdapter().data[7].isAddIcon) {
                    activity.getPicAdapter().addData(
                        FeedbackEntity("", true)
                    )
                }
            }
            R.id.iv_pic -> {
                // It counts as an add tap only when the tapped entry is both the last one and
                // marked as the add tile.
                if (position == activity.getPicAdapter().data.size - 1 && activity.getPicAdapter().data[position].isAddIcon) {
                    //添加图片
                    XXPermissions.with(activity).run {
                        //相机权限
                        permission(Permission.CAMERA)
                        permission(
                            Permission.Group.STORAGE
                        )
                        request(CreatePostPermissionCallback(activity))
                    }
                } else {
                    //图片预览
                    val select_pic_data = ArrayList<String>()
                    activity.getPicAdapter().data.forEach {
                        // Skips the add tile and blank paths, so the preview gets only real
                        // images.
                        if (!it.isAddIcon && !it.pic.isNullOrBlank()) {
                            select_pic_data.add(it.pic!!)
                        }
                    }

                    ActivityStack.getTopActivity()?.let { act ->
                        val intent = Intent(act, PreviewImageActivity::class.java)
                        val extras = Bundle()
                        extras.putStringArrayList("pic_data", select_pic_data)
                        // The adapter position is passed unchanged as the start index.
                        extras.putInt("current_position", position)
                        extras.putBoolean("is_local_data", true)
                        intent.putExtras(extras)
                        //开启页面
                        act.startActivity(intent)
                        // Zero for both animations switches off the transition.
                        act.overridePendingTransition(0, 0)
                    }
                }
            }
            else -> {}
        }
    }

}
