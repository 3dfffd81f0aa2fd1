/*
 * Takes picture-selector results for CreatePostActivity and inserts each compressed image into its
 * adapter ahead of the trailing entry, keeping the list below 10 entries; cancelled or empty
 * results are only logged.
 */
package app.ui.compose2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.text.DecimalFormat
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.ui.activity.CreatePostActivity
import logging.Logger2

class PictureResultListener(private val activity: CreatePostActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        Logger2.log("---onCancel--->")
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        Logger2.log("---onResult--->")
        if (result == null || result.isEmpty()) {
            Logger2.log("----->pic empty")
            return
        }
        val uploadedUrls = ArrayList<String>()
        val decimalFormat = DecimalFormat("#.00")
        result.forEach {
            val compressed = it.compressPath
            if (!compressed.isNullOrBlank()) {
                val path = it.compressPath
                uploadedUrls.add(path)
                // Inserting at size - 1 keeps the trailing entry last, so [a, b, tail] becomes [a,
                // b, new, tail]; the adapter must already hold at least one entry, or the index
                // would be -1.
                activity.adapter.addData(activity.adapter.data.size - 1, FeedbackEntity(it.compressPath, false))
                // At 10 entries the last one is dropped
                if (activity.adapter.data.size == 10) {
                    // Starting from 9 entries, an insert reaches 10 and the current last entry is
                    // removed, leaving 9; later inserts in the same loop again remove whatever is
                    // last.
                    activity.adapter.removeAt(activity.adapter.data.size - 1)
                }
            }
        }
        var size = "0.0"
        Logger2.log("upload file size:$size")
    }
}
