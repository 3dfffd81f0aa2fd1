/*
 * A click action that flips the debounce flag to disable the button, then finishes the QR
 * activity.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

import belteNia.dcloud.ui.activity.CaptainQrCodeAty

class CaptainQrCloseAction(
    private val mState: MutableState<Boolean>,
    private val activity: CaptainQrCodeAty
) : Function0<Unit> {

    override fun invoke() {
        mState.value = !mState.value
        activity.finish()
    }

}
