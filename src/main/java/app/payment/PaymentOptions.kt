/*
 * Builds the drawer body as a Column holding a header box, the pay-type selector and a confirm
 * button. The two MutableState flags go straight to PayTypeSelector, so the pick lives in the
 * caller's state, and repayClick reads it from there. Closing the drawer runs in a coroutine, so
 * both the close icon and the confirm button launch it in a scope remembered by this composable.
 */
package app.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.StringResButton
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import theme.AppColors

/**
 * 重新支付时选择支付方式的抽屉内容: the two pay types, then a confirm button that closes the drawer
 * and pays again with the pick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentOptions(
    drawerState: BottomDrawerState,
    weChatPay: MutableState<Boolean>,
    aliPay: MutableState<Boolean>,
    repayClick: () -> Unit
) {
    // This scope belongs to this composable, so a close still running is cancelled if the drawer
    // content leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp, end = 20.dp)
        ) {
            // The title is centred across the full-width box. The close icon aligns to the end,
            // inside the box's 20 dp end padding.
            Text(
                text = stringResource(id = R.string.payment_method),
                fontSize = 18.sp,
                color = AppColors.textTitle,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.align(Alignment.Center)
            )
            Image(
                painter = painterResource(id = R.drawable.close_use_ticket),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { coroutineScope.launch { BottomDrawerCloser(drawerState) } },
            )
        }
        PayTypeSelector(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 30.dp),
            payTypeWechat = weChatPay,
            payTypeAli = aliPay
        )
        // launch returns at once, so repayClick runs straight away without waiting for the drawer
        // to finish closing.
        StringResButton(
            textRes = R.string.order_pay_immediately,
            modifier = Modifier.padding(bottom = 50.dp),
            buttonHeight = 38.dp,
            fontSize = 14.sp,
            onClick = {
                coroutineScope.launch { BottomDrawerCloser(drawerState) }
                repayClick()
            }
        )
    }
}
