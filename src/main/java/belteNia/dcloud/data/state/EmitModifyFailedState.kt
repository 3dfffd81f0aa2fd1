/*
 * Suspend callback that emits a CommonUiState with false and a fixed failure message to the
 * password view model's UI flow.
 */
package belteNia.dcloud.data.state

import kotlinx.coroutines.CoroutineScope
import belteNia.dcloud.data.call.CommonUiState

class EmitModifyFailedState(private val viewModel: ModifyPwdViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mUiStates.emit(CommonUiState(false, "修改失败"))
    }
}
