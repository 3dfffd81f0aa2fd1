package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope

// 房屋列表 LazyColumn 的内容
class RoomListContentBuilder(
    private val activity: RoomDocActivity
) : (LazyListScope) -> Unit {
    override fun invoke(item: LazyListScope) {
        // These !! reads throw if the LiveData values are still null, so they must be set before
        // the list is built.
        if (activity.viewModel.mDataInitSuccess.value!!) {
            // 如果成功初始化，显示房屋列表
            item.items(
                count = activity.viewModel.mRoomListNew.value!!.size,
                itemContent = { index -> RoomDocItemContent(activity)(this, index) }
            )
        } else {
            item.item { RoomDocEmptyContent(activity)(this) }
        }
        // Exactly one trailing block is added. It is the delete block in delete mode with a
        // non-empty list, otherwise the add-room row.
        if (activity.viewModel.deleteStatus.value!! && activity.viewModel.mRoomListNew.value!!.isNotEmpty()) {
            item.item { RoomDocDeleteButtonItem(activity)(this) }
        } else {
            item.item { RoomDocRowItem(activity)(this) }
        }
    }
}
