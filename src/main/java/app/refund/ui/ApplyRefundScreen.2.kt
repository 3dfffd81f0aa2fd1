package app.refund.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ApplyRefundViewModel
import theme.AppColors

/**
 * Bottom drawer body: a centred title with a close icon, then one row per refund reason. Both the
 * icon and the rows close the drawer.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplyRefundContent(
    drawerState: BottomDrawerState,
    applyRefundViewModel: ApplyRefundViewModel = hiltViewModel()
) {
    // drawerState.close() suspends, so it has to be launched. The same scope is passed to every
    // reason row.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Takes three quarters of the height the drawer gives it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        verticalArrangement = Arrangement.Top
    ) {
        // The Box stacks its children, so the title spans the full width and the close icon sits
        // over its right end.
        Box(contentAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 20.dp)) {
            Text(
                text = stringResource(R.string.refund_way),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.titleText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,//500
                textAlign = TextAlign.Center,
            )
            Image(//关闭
                modifier = Modifier.composed {
                    // Ignores further clicks for 300 ms after a click
                    val clicked = remember { mutableStateOf(false) }
                    // Keyed on clicked, so it restarts each time the flag flips. Only the true run
                    // waits 300 ms and clears the flag. The run that follows, with false, does
                    // nothing.
                    LaunchedEffect(clicked.value) {
                        if (clicked.value) {
                            delay(300L)
                            clicked.value = !clicked.value
                        }
                    }
                    // indication = null, so a tap shows no ripple.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked.value
                    ) {
                        // The flag is set before the close is launched, so a second tap during the
                        // 300 ms finds the icon disabled.
                        clicked.value = !clicked.value
                        scope.launch {
                            drawerState.close()
                        }
                    }
                },
                painter = painterResource(id = R.drawable.ic_dialog_close),
                contentDescription = null
            )
        }

        //选择退款原因
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 14.dp)
        ) {
            // The index is not used. Each reason becomes one list item, with no key.
            applyRefundViewModel.mRefundReasonList.forEachIndexed { _, cou ->//退款原因数据
                item {
                    app.refund.ui.RefundReasonItemModifier(cou, scope, drawerState)
                }
            }
        }
    }
}
