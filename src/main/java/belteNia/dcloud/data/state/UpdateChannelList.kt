/*
 * Swaps in the response's shopping channels as a fresh ArrayList after clearing the currently held
 * list in place.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.ShoppingChannelListEntity

fun HomeViewModel.updateChannelList(list: ShoppingChannelListEntity) {
    viewModelScope.launch {

        list.let {
            _mChannelList.value.clear()
            _mChannelList.emit(ArrayList(it.list))
        }

    }
}
