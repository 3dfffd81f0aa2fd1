/*
 * Suspend callback that stamps every community item with style 10 and emits the list to the view
 * model's community flow; an empty list emits nothing.
 */
package belteNia.dcloud.data.state

import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.bean.CityCommunityListEntity

class EmitCommunityList(private val entity: CityCommunityListEntity, private val viewModel: BindCommunityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (entity.list.isNotEmpty()) {
            for (item: CityCommunityDetailEntity in entity.list) {
                item.itemStyle = 10
            }
            // Emitted only after the loop, so collectors receive items whose style is already set.
            viewModel.mCommunityList.emit(entity.list)
            Logger2.log("get community list success")
        }
    }
}
