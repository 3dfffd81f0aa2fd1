/*
 * Receives pictures picked for the feedback screen and inserts each compressed path into the
 * activity's adapter. New pictures go in front of the final add item, and the list is trimmed once
 * it reaches ten entries. Cancelling the picker changes nothing.
 */
package app.ui.compose2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import logging.Logger2
import java.text.DecimalFormat
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.ui.activity.FeedbackActivity

class MediaResultCallback(val activity: FeedbackActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(localMedia: ArrayList<LocalMedia>?) {
        // 结果回调
        Logger2.log("---onResult--->")
        // A null or empty result is only logged.
        if (localMedia != null && localMedia.isNotEmpty()) {
            val bitmapList = ArrayList<String>()
            val decimalFormat = DecimalFormat("#.00")
            localMedia.forEach { media->
                val compressPath: String = media.compressPath
                bitmapList.add(compressPath)
                // Inserting at size - 1 keeps the add item at the end of the list.
                activity.adapter.addData(activity.adapter.data.size - 1, FeedbackEntity(media.compressPath, false))
                // 9 pictures plus the "add" item: drop the last item once the limit is reached
                if (activity.adapter.data.size == 10) {
                    // For example, 8 pictures plus the add item make 9 entries. One more picture
                    // makes 10, so the last entry, the add item, is removed, leaving 9 pictures.
                    activity.adapter.removeAt(activity.adapter.data.size - 1)
                }
            }

            Logger2.log("upload file size:0.0")
        } else Logger2.log("----->pic empty")
    }

    /**
     * A cancelled pick leaves the adapter as it was.
     */
    override fun onCancel() {

    }

}
