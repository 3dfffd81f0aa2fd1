/*
 * Suspend callback that emits a new empty list to the view model's city flow.
 */
package belteNia.dcloud.data.state

import kotlinx.coroutines.CoroutineScope

class EmitEmptyCityList(private val viewModel: BindCommunityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mCityList.emit(arrayListOf())
    }
}
