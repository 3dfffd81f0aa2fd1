/*
 * Draws a row of three order tabs, selected by the view model's mCaptainTabIndex: 0, 1 and 2 from
 * left to right. The outer tabs are TabButton calls that set their index directly. The middle tab
 * is built inline so it can show a pending count and route its click through ClickFlashModifier,
 * which selects index 1 and then ignores clicks on that tab for 300 ms.
 */
package app.captain.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppColors
import belteNia.dcloud.data.state.CaptainOrderManagerViewModel

/**
 * The default asks Hilt for the view model from the nearest owner, so these tabs share state with
 * other composables under that owner.
 */
@Composable
fun CaptainOrderTabs(
    model: CaptainOrderManagerViewModel = hiltViewModel()
) {
    // The pending count shown in the middle tab is read from this value each time the row is
    // composed.
    val captainOrderListHeadEntity = model.captainOrderListHeadEntity.value
    Row(
        modifier = Modifier
            .padding(start = 21.dp, top = 28.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // -- 全部 TAB --
        TabButton(
            text = "全部",
            selected = model.mCaptainTabIndex == 0,
            onClick = {
                model.mCaptainTabIndex = 0
            }
        )

        Spacer(Modifier.width(35.dp))
        // composed runs ClickFlashModifier inside composition, which lets it remember its own
        // flash flag for this tab.
        Column(
            modifier = Modifier.composed { ClickFlashModifier(model).invoke(this) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val label = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = if (model.mCaptainTabIndex == 1)
                            AppColors.accent else AppColors.textNormal
                    )
                ) {
                    append("待送达")
                }
                // An empty count adds nothing, leaving only the title; a count of "3" adds "(3)"
                // after the title in the accent colour.
                if (captainOrderListHeadEntity.noDeliveryCount.isNotEmpty()) {
                    withStyle(SpanStyle(color = AppColors.accent)) {
                        append("(${captainOrderListHeadEntity.noDeliveryCount})")
                    }
                }
            }
            Text(
                text = label,
                fontSize = 14.sp,
                fontWeight = if (model.mCaptainTabIndex == 1)
                    FontWeight.SemiBold
                else
                    FontWeight.Normal
            )
            // The bar keeps its size when unselected and only turns transparent, so the label does
            // not shift when selection changes.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(24.dp, 4.dp)
                    .background(
                        if (model.mCaptainTabIndex == 1)
                            AppColors.accent
                        else
                            Color.Transparent,
                        RoundedCornerShape(2.dp)
                    )
            )
        }

        Spacer(Modifier.width(35.dp))
        TabButton(
            text = "已完成",
            selected = model.mCaptainTabIndex == 2,
            onClick = {
                model.mCaptainTabIndex = 2
            }
        )
    }
}
