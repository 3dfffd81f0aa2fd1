package app.community.item

import android.view.View
import belteNia.dcloud.ui.activity.PreviewImageActivity

/**
 * A picture of a post's nine-picture grid: opens the preview of all the post's pictures at this
 * one (row of three, index within the row).
 */
class FirstPictureListener(
    private val pictures: List<String>,
    private val row: Int,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PreviewImageActivity.launch(ArrayList(pictures), row * 3 + index)
    }
}
