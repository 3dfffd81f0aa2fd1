package app.pay.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.ui.activity.PreviewImageActivity

/**
 * As a function type, an instance can be passed directly wherever a click lambda is expected.
 */
class PickPictureAction(
    val state: MutableState<Boolean>,
    val address: UserAddress
) : () -> Unit {

    override fun invoke() {
        // Toggle the state, then open the preview of the pick-up picture
        state.value = !state.value
        val images = arrayListOf<String>()
        // pickPicture must be non-null; otherwise this throws before the preview opens.
        images.add(address.pickPicture!!)
        PreviewImageActivity.launch(images, 0)
    }

}
