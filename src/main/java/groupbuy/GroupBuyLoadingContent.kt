/*
 * Draws the loading area of the group-buy tab from the fragment's view model status. It shows a
 * spinner while loading, and on failure or an empty result it shows a full-size image-and-text
 * panel whose tap asks the fragment to reload. Each tap sets a remembered flag that disables the
 * panel. A LaunchedEffect keyed on that flag waits 300 ms and clears it, so at most one retry is
 * accepted per window. The FAIL and EMPTY branches each hold their own copy of this flag and
 * timer.
 */
package groupbuy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.loading.CircleLoading
import loading.LoadingStatus as Status
import app.util2.DelayHelper
import belteNia.dcloud.R
import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg
import theme.AppColors

/**
 * Wraps the fragment whose mViewModel supplies the status and whose loadListData(true) performs
 * the retry.
 */
class GroupBuyLoadingContent(private val fragment: GroupBuyTabFrg) {
    /**
     * Must be called from a composition. It reads loadingStatus.value on each call and picks
     * exactly one branch.
     */
    @Composable
    fun Content() {
        // Only LOADING, FAIL and EMPTY draw anything. SUCCESS and any other status leave this
        // area empty.
        when (fragment.mViewModel.loadingStatus.value) {
            Status.SUCCESS -> {}
            Status.LOADING -> {
                // The spinner takes the whole available area.
                CircleLoading(
                    modifier = Modifier.fillMaxSize()
                )
            }
            Status.FAIL -> {
                // Because the clickable modifier is on the full-size Column, a tap anywhere in the
                // area triggers the retry, not only on the image or text.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            // Blocks repeated clicks for 300 ms after a retry
                            val expanded = remember { mutableStateOf(false) }
                            // The effect restarts each time the flag changes. For example, a tap
                            // at t=0 sets it to true and disables clicks. After 300 ms the flag
                            // flips back to false, and the relaunched effect finds false and does
                            // nothing, so the cycle ends.
                            LaunchedEffect(expanded.value) {
                                if (expanded.value) {
                                    // While this waits the flag stays true, so enabled below is
                                    // false and further taps are ignored.
                                    DelayHelper.delay(300)
                                    // This only runs when the flag was true, so toggling always
                                    // leaves it false and re-enables the click.
                                    expanded.value = !expanded.value
                                }
                            }
                            // composed gives this Column its own remembered flag and interaction
                            // source. indication = null removes the press ripple. The flag is set
                            // before loadListData(true) is called.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !expanded.value,
                                onClick = {
                                    expanded.value = !expanded.value
                                    fragment.loadListData(true)
                                }
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_loading_empty_data),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(width = 150.dp, height = 132.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(id = R.string.loading_error),
                            modifier = Modifier.padding(top = 30.dp),
                            color = AppColors.tipTextColor, fontSize = 14.sp,
                        )
                    }
                )
            }
            // This has the same layout, lock and retry as FAIL, including the loading_error text.
            // Change both branches together.
            Status.EMPTY -> {
                // The flag here is separate from the one in FAIL. A lock taken in one branch does
                // not carry over when the status switches to the other.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .composed {
                            // Blocks repeated clicks for 300 ms after a retry
                            val expanded = remember { mutableStateOf(false) }
                            // This resets the lock after 300 ms, as in the FAIL branch.
                            LaunchedEffect(expanded.value) {
                                // The effect also runs on first composition and after each reset
                                // with the flag false. This guard turns those runs into no-ops.
                                if (expanded.value) {
                                    DelayHelper.delay(300)
                                    expanded.value = !expanded.value
                                }
                            }
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !expanded.value,
                                onClick = {
                                    expanded.value = !expanded.value
                                    fragment.loadListData(true)
                                }
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_loading_empty_data),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(width = 150.dp, height = 132.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(id = R.string.loading_error),
                            modifier = Modifier.padding(top = 30.dp),
                            color = AppColors.tipTextColor, fontSize = 14.sp,
                        )
                    })
            }
            else -> {}
        }
    }
}
