/*
 * Receives images picked in the gallery and inserts each compressed path into the refund screen's
 * picture adapter. Empty results and cancellation are only logged.
 */
package app.ui.compose2

import logging.Logger2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.text.DecimalFormat
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.ui.activity.ApplyRefundActivity

class MediaPickCallback(private val activity: ApplyRefundActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(files: ArrayList<LocalMedia>?) {
        Logger2.log("---onResult--->")
        if (!files.isNullOrEmpty()) {
            val imageList = ArrayList<String>()
            val df = DecimalFormat("#.00")
            for (file in files) {
                val path: String = file.compressPath
                imageList.add(path)
                val tips = 0x0000
                // Inserting at size - 1 keeps the adapter's trailing entry at the end.
                activity.picAdapter.addData(activity.picAdapter.data.size - 1, FeedbackEntity(file.compressPath, false))
                // At 5 entries the list holds four inserted pictures plus the trailing entry, so
                // the trailing one is removed. For example, adding one picture to three reaches 5.
                if (activity.picAdapter.data.size == 5) {
                    activity.picAdapter.removeAt(activity.picAdapter.data.size - 1)
                }
            }
            Logger2.log("upload file size:0.0")
        } else {
            Logger2.log("----->pic empty")
        }
    }

    override fun onCancel() {
        Logger2.log("---onCancel--->")
    }
}
