/*
 * Flags the post detail as having no data, set from a viewModelScope coroutine.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PostDetailViewModel.noDataFlagSetter() {
    viewModelScope.launch {
        mNoData.value = true
    }
}
