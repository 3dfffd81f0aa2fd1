/*
 * Renders one refund reason in a lazy list as a full-width row holding its name and a 24dp
 * checkbox image. A tap stores this reason in the view model's selected-reason state. The image
 * reads that same state, so recomposition then shows this row as checked and the others as
 * unchecked.
 */
package app.refund.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.RefundReasonEntity
import belteNia.dcloud.data.state.ApplyRefundViewModel

import theme.AppColors

@Composable
fun LazyItemScope.RefundReasonItem(
    viewModel: ApplyRefundViewModel,
    refundReason: RefundReasonEntity,
    scope: CoroutineScope,
    drawerState: BottomDrawerState,
) {
    // Clicks show no ripple because indication is null. The interaction source is remembered
    // inside composed, so each row keeps its own across recompositions.
    Row(
        modifier = Modifier.fillMaxWidth().composed {
            // Selects this reason and closes the drawer
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                viewModel.refundSelectedReason.value = refundReason
                // drawerState.close() suspends while the drawer animates, so it must run in a
                // coroutine; the click lambda itself cannot suspend.
                scope.launch { drawerState.close() }
            }
        }.padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = refundReason.name,
            fontSize = 16.sp,
            color = AppColors.textColor
        )

        Box(Modifier.size(24.dp)) {
            // Selection is matched by name rather than by object, so two reasons with the same
            // name would both show as checked.
            Image(
                painter = painterResource(
                    if (viewModel.refundSelectedReason.value.name == refundReason.name) R.drawable.icon_mine_checkbox3 else R.drawable.icon_mine_checkbox2
                ),
                contentDescription = null
            )
        }

    }
}
