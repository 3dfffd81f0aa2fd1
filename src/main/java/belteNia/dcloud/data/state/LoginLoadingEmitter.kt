package belteNia.dcloud.data.state

import belteNia.dcloud.data.call.LoginUiState

class LoginLoadingEmitter(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        // Signals a successful login, after which the user info is loaded; other LoginUiState fields
        // keep their defaults.
        viewModel.mLoginUiStates.emit(LoginUiState(isSuccess = true))
    }
}
