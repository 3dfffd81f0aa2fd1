/*
 * Suspend callback that emits a CommonUiState built from true alone to the view model's UI state
 * flow.
 */
package belteNia.dcloud.data.state

import kotlinx.coroutines.CoroutineScope
import belteNia.dcloud.data.call.CommonUiState

class EmitLoadingState(private val viewModel: ModifyPwdViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mUiStates.emit(CommonUiState(true))
    }
}
