/*
 * Receives the result of the avatar picture picker and hands the compressed file path of the first
 * picked item to the EditInfoActivity view model for upload. A null or empty result is logged and
 * ignored, and so is a missing compressed path. Cancelling only logs.
 */
package app.ui.compose2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import logging.Logger2
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 选择头像回调
 */
class EditInfoPictureCallback(val activity: EditInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        Logger2.log("---onResult--->")
        if (result.isNullOrEmpty()) {
            Logger2.log("----->pic empty")
            return
        }
        // Only the first item is used; any further picks are ignored.
        val localMedia = result[0]
        Logger2.log("onResult--------->" + localMedia.compressPath)
        if (!localMedia.compressPath.isNullOrEmpty()) {
            activity.mViewModel.upLoadPic(localMedia.compressPath)
        }
    }

    override fun onCancel() {
        Logger2.log("---onCancel--->")
    }

}
