/*
 * Builds the publish-time filter: a label row with an "all" chip and a "custom" chip, and below it
 * a start/end date row that slides open only while the custom option is chosen. All state lives in
 * CaptainCenterViewModel. timeSelectedIndex picks the chip and drives the animation, while
 * mTimeStart and mTimeEnd hold the bounds, with 0 read as unset. TimeOptionChip and DateValueRow
 * each wrap their click in a 300 ms lock, so a quick double tap runs the handler once.
 */
package app.captain.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import belteNia.dcloud.data.state.CaptainCenterViewModel
import theme.AppColors
import theme.AppShapes
import app.util.CryptoUtils
import belteNia.dcloud.R

/**
 * Reads the view model's fields during composition and writes them in click handlers, so the
 * filter always reflects the model. The model comes from hiltViewModel unless the caller passes
 * one in.
 */
@Composable
fun TimeRangeSelector(
    model: CaptainCenterViewModel = hiltViewModel()
) {
    
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 12.dp, top = 15.dp)
            .fillMaxWidth()
    ) {
        Text(
            stringResource(R.string.studio_publish_time),
            color = AppColors.textHint,
            fontSize = 13.sp
        )
        
        // Index 0 means all time. Both bounds are cleared to 0, so the date row shows its
        // placeholders if custom is chosen again, and mTimeSelected is set to true.
        TimeOptionChip(
            text = stringResource(R.string.studio_selected_all),
            selected = model.timeSelectedIndex == 0,
            onClick = {
                model.mTimeStart = 0
                model.mTimeEnd = 0
                model.timeSelectedIndex = 0
                model.mTimeSelected = true
            }
        )
        
        // Only switches the index, which reveals the date row. Any bounds already stored are kept,
        // and mTimeSelected is left untouched.
        TimeOptionChip(
            text = stringResource(R.string.studio_date_custom),
            selected = model.timeSelectedIndex == 1,
            onClick = {
                model.timeSelectedIndex = 1
            }
        )
    }
    
    // 自定义日期选择器行 - 使用带动画的显示和隐藏
    AnimatedVisibility(
        visible = model.timeSelectedIndex == 1,
        enter = expandVertically(
            animationSpec = tween(300, easing = FastOutLinearInEasing)
        ),
        exit = shrinkVertically(
            animationSpec = tween(300, easing = FastOutLinearInEasing)
        )
    ) {
        // AnimatedVisibility keeps this row composed during the 300 ms shrink, so it collapses
        // rather than vanishing at once.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 12.dp, top = 14.dp)
                .fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.studio_dialog_coupon_city_from),
                color = AppColors.textHint,
                fontSize = 13.sp
            )
            
            // A bound of 0 shows placeholder text instead of a date. For example, mTimeStart = 0
            // shows the select_date string, while any other value is formatted with the yyyy-MM-dd
            // pattern.
            Spacer(modifier = Modifier.width(14.dp))
            
            // 开始日期
            DateValueRow(
                value = if (model.mTimeStart != 0L) 
                    CryptoUtils.formatDate(model.mTimeStart, "yyyy-MM-dd") 
                else 
                    stringResource(R.string.select_date),
                onClick = SetTimeIndexZeroAction(model)
            )
            
            // 分割线
            Divider(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 2.dp)
                    .size(width = 6.dp, height = 1.dp),
                color = AppColors.textSecondary,
                thickness = 1.dp
            )
            
            // 结束日期
            DateValueRow(
                value = if (model.mTimeEnd != 0L) 
                    CryptoUtils.formatDate(model.mTimeEnd, "yyyy-MM-dd") 
                else 
                    stringResource(R.string.message_set_sendremind),
                onClick = SetTimeIndexOneAction(model)
            )
        }
    }
}

/**
 * A bordered 64×24 dp option box. When selected, both the border and the text switch to the
 * primary color.
 */
@Composable
fun TimeOptionChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(start = 10.dp)
            .size(width = 64.dp, height = 24.dp)
            .border(
                width = 1.dp,
                color = if (selected) AppColors.primary else AppColors.line,
                shape = AppShapes.small
            )
            .composed {
                // 点击后暂时禁用，300ms 后恢复
                var clickLocked by remember { mutableStateOf(false) }
                // Keyed on clickLocked, so the effect restarts on every change. When the lock
                // turns true, it waits 300 ms and unlocks. When it turns false again, the effect
                // does nothing.
                LaunchedEffect(clickLocked) {
                    if (clickLocked) {
                        delay(300L)
                        clickLocked = false
                    }
                }
                // composed gives each chip its own lock and interaction source. indication = null
                // removes the press ripple, and enabled = !clickLocked drops taps while the lock
                // is set.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !clickLocked
                ) {
                    // The lock is set before onClick runs, so a second tap inside the 300 ms
                    // window is ignored. For example, taps at 0 ms and 120 ms call onClick once,
                    // and a tap after the unlock calls it again.
                    clickLocked = true
                    onClick()
                }
            }
    ) {
        Text(
            text = text,
            color = if (selected) AppColors.primary else AppColors.textSecondary,
            fontSize = 13.sp
        )
    }
}

/**
 * A date field showing its text over a fixed 100 dp underline. It is clickable with the same 300
 * ms lock as TimeOptionChip.
 */
@Composable
fun DateValueRow(
    value: String,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .composed {
                // 点击后暂时禁用，300ms 后恢复
                var clickLocked by remember { mutableStateOf(false) }
                LaunchedEffect(clickLocked) {
                    if (clickLocked) {
                        delay(300L)
                        clickLocked = false
                    }
                }
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !clickLocked
                ) {
                    clickLocked = true
                    onClick()
                }
            }
    ) {
        // The hint color is chosen by comparing the text with the two placeholder strings. Any
        // value equal to select_date or message_set_sendremind is drawn as a hint, and anything
        // else, such as a formatted date, uses the primary text color.
        Text(
            text = value,
            color = if (value == stringResource(R.string.select_date) || 
                value == stringResource(R.string.message_set_sendremind)) 
                AppColors.textHint 
            else 
                AppColors.textPrimary,
            fontSize = 13.sp
        )
        
        Divider(
            modifier = Modifier
                .padding(top = 3.dp)
                .size(width = 100.dp, height = 2.dp),
            color = AppColors.line,
            thickness = 2.dp
        )
    }
}
