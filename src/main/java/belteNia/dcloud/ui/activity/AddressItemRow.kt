/*
 * Renders one tappable row of the address list shown in the add-address bottom drawer and reacts
 * to taps on it. A tap hands the row's address to the view model, and once the tab list holds four
 * levels it saves the selection and closes the drawer through the given coroutine scope. The tap
 * then records the row's code in mSelectedAreaCode. That state drives the highlighted text style
 * and the check image of every row.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import theme.AppColors

/**
 * Holds the activity, scope and drawer state so the row can change view-model data and close the
 * drawer from inside a click handler.
 */
class AddressItemRow(
    private val activity: AddAddressActivity,
    private val scope: CoroutineScope,
    private val state: androidx.compose.material.BottomDrawerState,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be inside mCurrentAddressList, or the lookup throws.
        val address = activity.viewModel.mCurrentAddressList[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Runs before the size check, so the check sees the tab list as it is after
                    // this tap.
                    activity.viewModel.itemClickUpdateData(address)
                    // 四级地址都选完后保存并关闭抽屉
                    if (activity.viewModel.mTabAddressList.size == 4) {
                        activity.viewModel.saveSelectedData()
                        // close() suspends, so it is launched in the scope, which the click
                        // callback itself cannot do.
                        scope.launch {
                            state.close()
                        }
                    }
                    // A null code is stored as an empty string, so a row whose code is null never
                    // matches and is never highlighted.
                    activity.viewModel.mSelectedAreaCode.value = address.code ?: ""
                }
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f lets the name fill the remaining width, which keeps the check image at the
            // row's end.
            Text(
                text = address.name ?: "",
                modifier = Modifier.weight(1f),
                color = if (activity.viewModel.mSelectedAreaCode.value == address.code) AppColors.selectedText else AppColors.normalText,
                fontSize = if (activity.viewModel.mSelectedAreaCode.value == address.code) 16.sp else 14.sp,
                fontWeight = if (activity.viewModel.mSelectedAreaCode.value == address.code) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // This uses the same comparison as the text style, so the image appears exactly when
            // the text is highlighted.
            if (activity.viewModel.mSelectedAreaCode.value == address.code) {
                Image(
                    painter = painterResource(R.mipmap.ic_choose_product),
                    contentDescription = null
                )
            }
        }
    }
}
