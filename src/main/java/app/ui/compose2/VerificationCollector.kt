/*
 * Collects the login view model's verification code or password text and, on each emission, moves
 * the input cursor to the end of that text.
 */
package app.ui.compose2

import kotlinx.coroutines.flow.FlowCollector
import belteNia.dcloud.ui.activity.LoginActivity

class VerificationCollector internal constructor(private val activity: LoginActivity) {

    suspend fun collectVerification() {
        activity.mViewModel.mVerificationOrPwd.collect(SelectionCollector(activity));
    }

    class SelectionCollector(private val activity: LoginActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // A value of length 6 puts the cursor at index 6, which is valid only if the field
            // already holds that text.
            activity.binding.mEtVerificationOrPwd.setSelection(value.length);

        }
    }
}
