/*
 * Takes picture picker results for EditInfoActivity and uploads the first item's compressed file
 * through the activity's view model.
 */
package app.ui.compose2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import belteNia.dcloud.ui.activity.EditInfoActivity
import logging.Logger2

internal class PictureResultCallback(private val activity: EditInfoActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Logger2.log("---onResult--->")

        // Null or empty results are logged and dropped.
        if (result == null || result.isEmpty()) {
            Logger2.log("----->pic empty")
            return
        }

        val media = result.get(0)
        // An item with no compressed path is skipped, so nothing is uploaded.
        if (!media.compressPath.isNullOrEmpty()) {
            activity.mViewModel.upLoadPic(media.compressPath)
        }

    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {

    }
}
