/*
 * Builds one small annotated sentence: a lead text chosen by the view model's privacy-agreement
 * flag, then two link-colored names, each wrapped in a string annotation tagged "url1" or "url2"
 * and joined by " & ". ClickableText gets the same AnnotatedString object, also handed to
 * PrivacyLinkClickHandler as its click callback.
 */
package app.ui.compose2

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.ui.activity.LoginActivity

/** Agreement sentence with two clickable URL annotations. */
@Composable
fun AgreementTextContent(
    activity: LoginActivity,
    agreedText: String,
    notAgreedText: String,
    serviceName: String,
    privacyName: String
) {
    val agreementText: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = AppColors.secondaryText, fontSize = 11.sp)) {
            // The lead text is picked from the flag's value at composition time, so either the
            // agreed or the not-agreed sentence comes first.
            append(
                if (activity.mViewModel.mPrivacyAgreementStatus.value) {
                    agreedText
                } else {
                    notAgreedText
                }
            )
        }
        // The annotation covers only what is appended before the pop below, so " $serviceName"
        // (leading space included) carries url1 and the " & " separator carries no tag.
        pushStringAnnotation(tag = "url1", annotation = "https://agreements.example/dist/#/serviceAgreement")
        withStyle(SpanStyle(color = AppColors.linkText, fontSize = 11.sp)) { append(" $serviceName") }
        pop()
        withStyle(SpanStyle(color = AppColors.secondaryText, fontSize = 11.sp)) { append(" & ") }
        pushStringAnnotation(
            tag = "url2",
            annotation = "https://agreements.example/agreement/PrivacyAgreement.html?type=2"
        )
        // No leading space here, because " & " already ends with one.
        withStyle(SpanStyle(color = AppColors.linkText, fontSize = 11.sp)) { append(privacyName) }
        pop()
    }
    ClickableText(
        text = agreementText,
        style = TextStyle(fontSize = 11.sp),
        onClick = PrivacyLinkClickHandler(agreementText, activity)
    )
}
