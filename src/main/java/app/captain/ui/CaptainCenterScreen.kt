/*
 * Builds the captain center screen as one composable. It draws a background image, a back image,
 * the captain info row and a sales card. The card holds a title, a refresh icon, a time range
 * selector, a divider and a price breakdown. The view model is shared by the refresh tap, which
 * calls getCaptainData, and the breakdown, which reads three fields of mCaptainHeadInfo.
 */
package app.captain.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.activities.ActivityStack
import app.button.StatusBarSpacer
import belteNia.dcloud.data.state.CaptainCenterViewModel
import belteNia.dcloud.ui.activity.CaptainCenterAty
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.ui.activity.clickableDebounce
import belteNia.dcloud.R

/**
 * Callers may pass their own model; otherwise hiltViewModel supplies one from the current
 * ViewModelStoreOwner.
 */
@Composable fun CaptainCenterScreen(model: CaptainCenterViewModel = hiltViewModel()) {
    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        // This image is placed first in the Box, so the Column is drawn over it. FillWidth scales
        // it to the box width and keeps its aspect ratio.
        Image(painterResource(R.drawable.shape), null, contentScale = ContentScale.FillWidth)
        Column(Modifier.fillMaxWidth()) {
            StatusBarSpacer()
            Image(
                painterResource(R.drawable.boss_shape), null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clickableDebounce {
                        // The tap is debounced and finishes the top activity only when it is a
                        // CaptainCenterAty; on any other top activity it does nothing.
                        val activity = ActivityStack.getTopActivity()
                        if (activity is CaptainCenterAty) activity.finish()
                    }
            )
            Row(Modifier.fillMaxWidth().padding(start = 20.dp,top=27.dp), Arrangement.SpaceBetween, Alignment.Top) {
                CaptainInfo()
            }
            // The padding before background leaves a 9dp margin outside the card, and the padding
            // after it adds 16dp of space inside the card's bottom edge.
            Column(Modifier.padding(start = 9.dp, end = 9.dp, top = 28.dp).fillMaxWidth()
                .background(color = AppColors.cardBackground, shape = AppShapes.cardShape)
                .padding(bottom = 16.dp)
            ) {
                Row(Modifier.padding(start = 12.dp, top = 16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.sales_statistics), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    //点击刷新按钮获取数据
                    Image(painterResource(R.drawable.boss_b_refresh), "",
                        modifier = Modifier.clickableDebounce { model.getCaptainData() }.padding(start = 7.dp))
                }
                TimeRangeSelector()
                // Using the screen background color makes the divider look like a gap in the card.
                Divider(Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp).fillMaxWidth(), color = AppColors.background, 1.dp)
                // Amount, order count and people count are passed in that order.
                showPriceBreakdown(model.mCaptainHeadInfo.totalOrderAmount,
                    model.mCaptainHeadInfo.totalOrdersNumber, model.mCaptainHeadInfo.totalPeopleNumber)
            }
        }
    }
}
