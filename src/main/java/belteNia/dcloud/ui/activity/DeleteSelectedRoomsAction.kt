/*
 * Queues the ids of selected rooms for deletion and then triggers the delete.
 */
package belteNia.dcloud.ui.activity

class DeleteSelectedRoomsAction(private val activity: RoomDocActivity) : () -> Unit {
    override fun invoke() {
        val selectedList = activity.viewModel.mRoomListNew.value
        for (i in selectedList.indices) {
            if (selectedList[i].selected) {
                activity.viewModel.deleteList.value.add(selectedList[i].id)
            }
        }
        // This runs after the loop so the delete sees every id queued above.
        activity.viewModel.deleteRoomDoc()
    }
}
