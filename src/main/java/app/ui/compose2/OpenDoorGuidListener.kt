/*
 * Shows a one-time guide overlay over the OpenDoorActivity device list once layout has produced
 * rows. On a global layout pass it draws the first list row into a bitmap. It then builds a dimmed
 * full-screen RelativeLayout holding the guide layout, with that bitmap placed at the row's
 * on-screen top. The overlay is added to the parent of the root ConstraintLayout when that parent
 * is a FrameLayout. Tapping the guide's click image removes the overlay, and a stored flag records
 * that the guide was shown.
 */
package app.ui.compose2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.databinding.OpenDoorGuidBinding
import belteNia.dcloud.ui.activity.OpenDoorActivity
import storage.ParkStore

/**
 * 设备列表引导
 */
class OpenDoorGuidListener(private val activity: OpenDoorActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // With no data the listener stays registered, so a later layout pass tries again.
        if (activity.sortAdapter.data.size == 0) {
            return
        }
        val item = activity.binding.mRv.getChildAt(0)
        val parent =
            activity.window.decorView.findViewById<ConstraintLayout>(R.id.open_door_root).parent
        val rect = Rect()
        val point = Point()
        // point receives the row's global offset; its y becomes the top margin that lines the
        // snapshot up with the real row.
        item.getGlobalVisibleRect(rect, point)
        // Draws the row as it looks now, so the overlay shows an exact copy of it.
        val bitmap = Bitmap.createBitmap(item.width, item.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        item.draw(canvas)
        if (parent != null && parent is FrameLayout) {
            val rl = RelativeLayout(activity)
            // -1 is MATCH_PARENT for both sides, so the dim layer covers the whole parent.
            rl.layoutParams = RelativeLayout.LayoutParams(-1, -1)
            rl.setBackgroundColor(ContextCompat.getColor(BaseApp.mContext, R.color.black_50))

            val guidBinding =
                DataBindingUtil.inflate<OpenDoorGuidBinding>(LayoutInflater.from(activity),R.layout.open_door_guid,null,false)
            guidBinding.apply {
                mIvClick.setOnClickListener(RemoveViewOnClick(parent, rl))
                mIvItem.setImageBitmap(bitmap)
            }
            // Width is MATCH_PARENT (-1) and height is WRAP_CONTENT (-2), so the guide only takes
            // up the height of its content.
            val layoutParams = RelativeLayout.LayoutParams(-1, -2)
            layoutParams.setMargins(0, point.y, 0, 0)
            rl.addView(guidBinding.root, layoutParams)
            parent.addView(rl)
            ParkStore.store.encode("open_guid_have_show", true)
        }
        // Unregistered after the first pass that had data, even when the parent was not a
        // FrameLayout, so this listener adds the guide at most once.
        activity.binding.mRv.viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
