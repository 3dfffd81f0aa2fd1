/*
 * Reload action for OpenDoorActivity that puts its LoadSir container back into the default state
 * and requests the device list again.
 */
package app.ui.compose2

import app.loading2.LoadSirHelper
import belteNia.dcloud.ui.activity.OpenDoorActivity

class OpenDoorReloadAction(private val activity: OpenDoorActivity) :Function0<Unit> {
    override fun invoke() {
        LoadSirHelper.showDefaultMessage(activity.mLoadSir)
        activity.viewModel.getDeviceList()
    }
}
