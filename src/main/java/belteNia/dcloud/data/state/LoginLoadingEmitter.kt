package belteNia.dcloud.data.state

import belteNia.dcloud.data.call.LoginUiState

class LoginLoadingEmitter(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        // Signals loading only; other LoginUiState fields keep their defaults.
        viewModel.mLoginUiStates.emit(LoginUiState(isLoad = true))
    }
}
