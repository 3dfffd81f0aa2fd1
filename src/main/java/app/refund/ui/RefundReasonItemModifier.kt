/*
 * Wraps a clickable box that records the given refund reason as the view model's selected reason
 * and closes the bottom drawer.
 */
package app.refund.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.RefundReasonEntity
import belteNia.dcloud.data.state.ApplyRefundViewModel

@Composable
fun ApplyRefundViewModel.RefundReasonItemModifier(cou: RefundReasonEntity, scope: CoroutineScope, drawerState: BottomDrawerState) {
    Box(
        modifier = Modifier.composed {
            // Ignores further clicks for 300 ms after a click
            val clicked = remember { mutableStateOf(false) }
            // Reruns whenever the flag changes; only a true value waits, then resets it, which
            // re-enables clicks.
            LaunchedEffect(clicked.value) {
                if (clicked.value) {
                    delay(300L)
                    clicked.value = !clicked.value
                }
            }
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !clicked.value
            ) {
                // Clicks are disabled while the flag is true, so this toggle normally sets it to
                // true.
                clicked.value = !clicked.value
                refundSelectedReason.value = cou
                // close() suspends while the drawer animates, so it runs in the caller's scope,
                // not in the click callback.
                scope.launch {
                    drawerState.close()
                }
            }
        }
    )
}
