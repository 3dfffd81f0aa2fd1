/*
 * Ignores its argument; logs success, posts an updated copy of the current opening record and sets
 * the ad open-door status to SUCCESS.
 */
package belteNia.dcloud.data.state

import logging.Logger2

class HandleOpenDoorOk(private val viewModel: OpenDoorViewModel, private val openingId: Long) : (Any) -> Unit {
    override fun invoke(it: Any) {
        Logger2.log("----open door--ok--->")
        // mOpening must already hold a value, or the !! throws; copy receives openingId and 1
        // positionally.
        viewModel.mOpening.postValue(viewModel.mOpening.value!!.copy(openingId, 1))
        viewModel.adOpenDoorStatus = OpenDoorViewModel.AdOpenDoorStatus.SUCCESS
    }
}
