/*
 * Flips a Boolean state and opens the image preview for an address's pickup picture, starting at
 * index 0.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.ui.activity.PreviewImageActivity

/**
 * 切换状态并打开图片预览页
 */
class OpenPreviewImageAction(
    private val state: MutableState<Boolean>,
    private val address: UserAddress
) {
    operator fun invoke() {
        state.value = !state.value
        // Throws if pickPicture is null.
        val imageList = arrayListOf(address.pickPicture!!)
        PreviewImageActivity.launch(imageList, 0)
    }
}
