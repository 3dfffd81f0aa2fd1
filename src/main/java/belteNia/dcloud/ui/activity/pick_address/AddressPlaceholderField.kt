/*
 * Decorates the pick-address text field: while the view model's pickAddress text is blank, it
 * shows hint-colored placeholder text over the field; otherwise it draws the bare field.
 */
package belteNia.dcloud.ui.activity.pick_address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.AppColors

class AddressPlaceholderField(
    private val activity: DeliverAddressActivity,
    private val placeholder: String
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // A placeholder of only spaces is never shown, and typed text of only spaces counts as
        // empty, so "  " still shows the hint.
        if (activity.viewModel.pickAddress.value.text.isNotBlank() || placeholder.isBlank()) {
            innerTextField()
        } else {
            Box(
                modifier = Modifier.wrapContentHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Box stacks its children in order, so the placeholder draws over the field and
                // both align to the start of the line.
                innerTextField()
                Text(
                    text = placeholder,
                    modifier = Modifier.wrapContentWidth(),
                    style = LocalTextStyle.current.copy(
                        color = AppColors.hintColor,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}
