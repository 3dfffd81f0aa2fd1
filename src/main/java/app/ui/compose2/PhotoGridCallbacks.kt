/*
 * Serves two callbacks for one host activity, and each casts the host to the screen it needs.
 * Item-child clicks drive the refund picture grid, where a trailing entry flagged isAddIcon acts
 * as the add-picture slot. Deleting a picture restores that slot when three entries remain,
 * tapping the slot requests camera and storage permissions, and tapping a picture opens a preview
 * of every real picture. An activity result with code 1001 reloads the room-doc list.
 */
package app.ui.compose2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.activities.ActivityStack
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.ui.activity.ApplyRefundActivity
import belteNia.dcloud.ui.activity.PreviewImageActivity
import belteNia.dcloud.ui.activity.RoomDocActivity

internal class PhotoGridCallbacks(private val activity: BaseActivity) : OnItemChildClickListener,
    ActivityResultCallback<ActivityResult> {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This callback works only when the host is an ApplyRefundActivity; any other host makes
        // the cast throw ClassCastException.
        val refundActivity = activity as ApplyRefundActivity
        if (position < 0) return
        when (view.id) {
            R.id.iv_delete -> { // delete icon
                val data = refundActivity.picAdapter.data
                // Removes only when the position is still inside the list.
                if (data.size > position) {
                    data.removeAt(position)
                    refundActivity.picAdapter.notifyItemRemoved(position)
                }
                // Put the add-picture placeholder back once a slot is free again
                if (refundActivity.picAdapter.data.size == 3) {
                    // Example: with three pictures plus the slot, deleting one leaves three
                    // pictures, none flagged, so a slot is appended. If index 2 is already the
                    // slot, nothing is added.
                    if (!refundActivity.picAdapter.data[2].isAddIcon) {
                        refundActivity.picAdapter.addData(FeedbackEntity("", true))
                    }
                }
            }

            R.id.iv_pic -> { // picture item: add placeholder or preview
                // The slot is recognised only at the last index.
                if (position == refundActivity.picAdapter.data.size - 1 &&
                    refundActivity.picAdapter.data[position].isAddIcon
                ) {
                    XXPermissions.with(refundActivity).apply {
                        permission(Permission.CAMERA)
                        permission(Permission.Group.STORAGE)
                        request(ApplyRefundPermissionCallback(refundActivity))
                    }
                } else {
                    // current_position stays the adapter index, while pics leaves out slot and
                    // blank-picture entries.
                    val pics = ArrayList<String>().apply {
                        for (it in refundActivity.picAdapter.data) {
                            if (!it.isAddIcon && !it.pic.isNullOrBlank()) {
                                add(it.pic!!)
                            }
                        }
                    }
                    // Opens the preview from the activity on top of ActivityStack, with no
                    // transition animation. It does nothing if that activity is null.
                    ActivityStack.topActivity?.let { topActivity: Activity ->
                        Intent(topActivity, PreviewImageActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putStringArrayList("pic_data", pics)
                                putInt("current_position", position)
                                putBoolean("is_local_data", true)
                            })
                            topActivity.startActivity(this)
                            topActivity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val roomActivity = activity as RoomDocActivity
        // Any other result code, including RESULT_OK, leaves the list as it is.
        if (result.resultCode == 1001) {
            roomActivity.viewModel.getRoomList()
        }
    }
}
