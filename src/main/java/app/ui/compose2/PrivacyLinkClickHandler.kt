/*
 * Handles a tap at a character offset in annotated text. A tap on an annotated span opens that
 * annotation's item through WebNavigator; any other tap toggles the login screen's privacy
 * agreement flag and copies it into the checkbox.
 */
package app.ui.compose2

import logging.Logger2
import androidx.compose.ui.text.AnnotatedString
import jsbridge.WebNavigator
import kotlin.collections.firstOrNull
import belteNia.dcloud.ui.activity.LoginActivity

class PrivacyLinkClickHandler(
    private val text: AnnotatedString,
    private val loginActivity: LoginActivity
) : (Int) -> Unit {
    override fun invoke(offset: Int) {

        // Querying the range offset to offset returns the annotations covering that character;
        // only the first one is used.
        val isFind = text.getStringAnnotations(offset, offset).firstOrNull()?.let {
            Logger2.log("--click--->${it.item}")
            WebNavigator.Holder.get().open(it.item)
            true
        } ?: false
        if (!isFind) {
            Logger2.log("--click--->item")
            // The !! throws if the status LiveData has no value yet.
            loginActivity.mViewModel.mPrivacyAgreementStatus.value =
                !loginActivity.mViewModel.mPrivacyAgreementStatus.value!!
            loginActivity.binding.mCb.isChecked =
                loginActivity.mViewModel.mPrivacyAgreementStatus.value!!
        }

    }

}
