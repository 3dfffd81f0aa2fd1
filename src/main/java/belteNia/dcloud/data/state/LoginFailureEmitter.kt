/*
 * Emits a failed login UI state that carries a fixed error message and null as its last argument.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.call.LoginUiState

class LoginFailureEmitter(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mLoginUiStates.emit(LoginUiState(false, "密码或验证码错误", null))
    }
}
