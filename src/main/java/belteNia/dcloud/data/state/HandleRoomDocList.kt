/*
 * Applies a loaded room document list: marks data as initialised, ends refreshing, and publishes
 * the entity's records to mRoomListNew.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.RoomDocListEntity

class HandleRoomDocList(private val viewModel: RoomDocViewModel) : (RoomDocListEntity) -> Unit {
    override fun invoke(entity: RoomDocListEntity) {
        viewModel.mDataInitSuccess.value = true
        viewModel.refreshStatus.value = false
        viewModel.mRoomListNew.value = entity.records
    }
}
