/*
 * Draws a centered card that reports the real-name result from mRealNameSuccess: a header image, a
 * verified or unverified icon and title, then either the user's name and ID number or a resubmit
 * button wired to ShowRealNameVerifyAction. The header image gets its extra behavior from
 * EditInfoDebounceModifier through composed.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes
import app.button.FullWidthShadowButton as CommonButton
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.R

/** Real-name verification result card and retry entry point. */
@Composable
fun EditInfoContent(activity: EditInfoActivity) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, AppShapes.card),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val viewModel = activity.mViewModel
        Image(
            painter = painterResource(R.mipmap.edit_info_header_bg),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .composed { EditInfoDebounceModifier(activity)(this) }
                .padding(10.dp)
        )
        Image(
            painter = painterResource(
                if (viewModel.mRealNameSuccess) R.mipmap.real_name_verified_icon else R.mipmap.real_name_unverified_icon
            ),
            contentDescription = null,
            modifier = Modifier.padding(top = 1.dp)
        )
        Text(
            text = if (viewModel.mRealNameSuccess) "认证成功" else "资料认证有误",
            modifier = Modifier.padding(top = 20.dp),
            color = AppColors.titleText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
        if (viewModel.mRealNameSuccess) {
            // getUserIdInfo is a plain call in the composable body, so it runs on every
            // composition of this branch, not once.
            viewModel.getUserIdInfo()
            // The !! throws NullPointerException unless idInfo already holds a value whenever
            // mRealNameSuccess is true during composition.
            Text(
                text = viewModel.idInfo.value!!.name,
                modifier = Modifier.padding(top = 24.dp),
                color = AppColors.bodyText,
                fontSize = 16.sp
            )
            // The 44dp bottom padding closes the card on success. The failure branch uses the
            // button's 56dp/30dp padding instead.
            Text(
                text = viewModel.idInfo.value!!.idCardNo,
                modifier = Modifier.padding(top = 12.dp, bottom = 44.dp),
                color = AppColors.bodyText,
                fontSize = 16.sp
            )
        } else {
            CommonButton(
                modifier = Modifier.padding(top = 56.dp, bottom = 30.dp),
                text = "再次提交",
                onClick = ShowRealNameVerifyAction(activity)
            )
        }
    }
}
