/*
 * Shows a real-name verification form with a name field, an ID field, a read-only row with the
 * current user's phone number, and a button that asks the view model to verify. The text of both
 * fields lives in the view model. The button is enabled only when the ID passes IdValidator and
 * the name is not empty. Content() watches the view model's verifyResult, and once it reads 1 the
 * activity returns result code 1001 with a verify_result extra to its caller and finishes.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.startup.CurrentUser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.BackTitleBar
import app.button.CustomTextFieldWithOutIconWrapContentHeight
import app.button.FullWidthShadowButton
import app.button.PaddedDivider
import im.IdCardValidator as IdValidator
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.RealNameVerifyViewModel
import theme.AppColors
import logging.Logger2

class RealNameVerifyActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same instance, holding realName, realId and
     * verifyResult, is kept across configuration changes of this activity.
     */
    val viewModel: RealNameVerifyViewModel by viewModels()


    @Composable
    override fun Content() {
        val color = AppColors.textPrimary
        val labelText = AppColors.textHint
        BackTitleBar("", { finish() }, false)
        // Checked on every composition of Content(), so the result is returned as soon as a
        // composition sees verifyResult equal to 1; any other value leaves the form on screen.
        if (viewModel.verifyResult == 1) {
            val intent = Intent()
            intent.putExtra("verify_result", 1)
            // Result code 1001 together with the verify_result extra of 1 is what the launching
            // screen receives when verification has succeeded.
            setResult(1001, intent)
            finish()
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 21.dp, top = 18.dp, end = 21.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "",
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = color
            )
            CustomTextFieldWithOutIconWrapContentHeight(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                textStyle = TextStyle.Default.copy(
                    color = color,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                content = viewModel.realName,
                onValueChange = { Logger2.log("" + this) },
                hint = "",
                hintStyle = LocalTextStyle.current.copy(
                    color = labelText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                singleLine = true,
                onContentChange = { newValue ->
                    viewModel.realName.value = if (newValue.length > 20) {
                        // Input is capped at 20 characters before it reaches the view model:
                        // pasting a 23-character name keeps only its first 20.
                        newValue.substring(0, 20)
                    } else {
                        newValue
                    }
                }
            )
        }
        PaddedDivider(thickness = 1.dp)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 21.dp, top = 18.dp, end = 21.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "",
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = color
            )
            CustomTextFieldWithOutIconWrapContentHeight(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                textStyle = TextStyle.Default.copy(
                    color = color,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                content = viewModel.realId,
                onValueChange = { Logger2.log("" + this) },
                hint = "",
                hintStyle = LocalTextStyle.current.copy(
                    color = labelText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                singleLine = true,
                onContentChange = { newValue ->
                    viewModel.realId.value = if (newValue.length > 20) {
                        // Same 20-character cap as the name field; an 18-character ID number
                        // passes through untouched, and whether it is acceptable is left to
                        // IdValidator in verifyButton().
                        newValue.substring(0, 20)
                    } else {
                        newValue
                    }
                }
            )
        }
        PaddedDivider(thickness = 1.dp)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 21.dp, top = 18.dp, end = 21.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "",
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = color
            )
            // Falls back to an empty string when there is no current user info or its phone is
            // null, so the row shows nothing instead of failing.
            val tel = (CurrentUser.userInfo())?.phone ?: ""
            tel.let {
                Text(
                    // an 11-digit phone number is shown masked
                    text = if (tel.length == 11) {
                        // replaceRange(3, 8) swaps indices 3 to 7, which is five characters, so
                        // 12345678901 becomes 123*****901; numbers of any other length are shown
                        // unchanged.
                        tel.replaceRange(3, 8, "*****")
                    } else {
                        tel
                    },
                    fontSize = 14.sp,
                    color = color
                )
            }
        }
        PaddedDivider(thickness = 1.dp)
        Text(
            text = "实名认证登录手机，需要匹配该手机登记身份信息",
            modifier = Modifier
                .padding(start = 21.dp, top = 10.dp),
            fontSize = 12.sp,
            color = labelText
        )
        verifyButton()
    }

    @Composable
    fun verifyButton() {
        // derivedStateOf reruns the ID check only when realId.value changes, and remember keeps
        // that derived state across recompositions of this button.
        val buttonEnable by remember {
            derivedStateOf {
                IdValidator.isValid(viewModel.realId.value)
            }
        }
        FullWidthShadowButton(
            modifier = Modifier.padding(top = 100.dp),
            text = "",
            enabled = buttonEnable && viewModel.realName.value.isNotEmpty(),
        ) {
            // Only starts verification; the outcome comes back through viewModel.verifyResult,
            // which Content() checks on each composition.
            viewModel.verify()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the Compose content of the window, giving it light status and navigation bars in
        // the bar background colour.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.barBackground,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.barBackground,
            )
        }
    }

}
