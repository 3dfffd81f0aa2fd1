/*
 * Collects the activity viewmodel's UI states and shows a toast for each one; on success it also
 * finishes the activity, otherwise it stays open.
 */
package app.ui.compose2

import util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import belteNia.dcloud.R
import belteNia.dcloud.data.call.CommonUiState
import belteNia.dcloud.ui.activity.ModifyPwdActivity

class CollectUiStatesCoroutine(private val activity: ModifyPwdActivity) {
    suspend operator fun invoke() {
        val vm = activity.mViewModel
        // Suspends until the flow completes or the calling coroutine is cancelled.
        vm.mUiStates.collect(UiStateCollector(activity))
    }

    class UiStateCollector(private val activity: ModifyPwdActivity) : FlowCollector<CommonUiState> {
        override suspend fun emit(value: CommonUiState) {
            if (value.isSuccess) {
                ToastUtils.show(R.string.tips_modify_success)
                activity.finish()
            } else {
                ToastUtils.show(R.string.please_input_correct_phone)
            }
        }
    }
}
