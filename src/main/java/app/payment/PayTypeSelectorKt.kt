/*
 * Draws two stacked payment-option rows, each with an icon and label on the left and a check
 * button on the right, with the selection held in two Boolean states owned by the caller. The
 * composable keeps no state of its own; it only reads and writes those two flags, so the caller
 * sets the initial values and sees every change. Each button's click handler sets its own flag
 * true and the other false, so once either button is pressed exactly one flag is true.
 */
package app.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R.drawable
import belteNia.dcloud.R.string
import app.button.CheckIconButton
import theme.AppColors

@Composable
fun PayTypeSelector(
    modifier: Modifier = Modifier,
    payTypeWechat: MutableState<Boolean>,
    payTypeAli: MutableState<Boolean>

) {
    // The modifier parameter applies only to this outer column; the inner rows build their own
    // fresh Modifier chains.
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description keeps the icon out of accessibility text, since the
                // label beside it already names the option.
                Image(painter = painterResource(id = drawable.ic_payment_wx),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
                Text(
                    text = stringResource(id = string.str_pay_wchat),
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp,
                    color =AppColors.textColor
                )
            }

            // Selecting this option always picks it and clears the other one
            CheckIconButton(checked = { payTypeWechat.value }) {
                // Pressing an option that is already checked leaves it checked, because nothing
                // here ever sets a flag back to false on its own.
                payTypeWechat.value = true
                payTypeAli.value = false
            }
        }
        // Fixed 16dp gap between the two option rows.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = drawable.ic_payment_ali),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                Text(
                    text = stringResource(id = string.str_pay_ali),
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp,
                    color = AppColors.textColor
                )
            }

            // The checked value is passed as a lambda, so the state is read when the button
            // invokes it rather than at this call site.
            CheckIconButton(checked = { payTypeAli.value }) {
                payTypeAli.value = true
                payTypeWechat.value = false
            }
        }
    }
}
