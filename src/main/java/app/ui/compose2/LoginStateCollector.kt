/*
 * Collects the login activity's UI state flow: each success asks the app-wide view model to fetch
 * user info, and each failure shows its error message as a toast.
 */
package app.ui.compose2

import kotlinx.coroutines.flow.FlowCollector
import app.startup.ViewModels
import belteNia.dcloud.data.call.LoginUiState
import belteNia.dcloud.ui.activity.LoginActivity
import util.ToastUtils

class LoginStateCollector internal constructor(private val activity: LoginActivity) {

    /**
     * Suspends for as long as the flow stays active.
     */
    suspend fun collectLoginState() {
        activity.mViewModel.mLoginUiStates.collect(LoginStateHandler);
    }

     object LoginStateHandler : FlowCollector<LoginUiState> {
        override suspend fun emit(value: LoginUiState) {
            if (value.isSuccess) {
                ViewModels.appViewModel.getUserInfo();
            } else {
                ToastUtils.showMessage(value.errMessage)
            }
        }
    }
}
