/*
 * Draws one tab of the goods tab strip: a caption above a small 24 by 4 dp bar. Both take their
 * selected look when goodTabIndex on the shared GoodsViewModel equals this tab's index. Tapping
 * only runs the caller's onClick and never writes goodTabIndex, so the caller must update that
 * index for the highlight to move.
 */
package app.goods.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.data.state.GoodsViewModel
import theme.AppColors

/**
 * model comes first and has a default, so callers that omit it must pass text, index and onClick
 * by name.
 */
@Composable
fun goodsTab(model: GoodsViewModel = hiltViewModel(),text: String, index: Int, onClick: () -> Unit) {

    // Remembered so the same source survives recomposition; with indication set to null, a press
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = Modifier
        .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    ).padding(start = 17.dp,end = 17.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Colour and weight use the same index test: with goodTabIndex at 1, only the tab given
        // index 1 is SemiBold.
        Text(text, color = if(model.goodTabIndex.value==index) AppColors.tabSelectedText else AppColors.tabText, fontSize = 14.sp, fontWeight = if(model.goodTabIndex.value==index) FontWeight.SemiBold else FontWeight.Normal)
        // The bar is drawn in both states and only its colour changes, so the tab's height stays
        // the same when the selection moves.
        Box(Modifier.padding(top=2.dp).size(24.dp,4.dp).clip(RectangleShape).background(shape= RoundedCornerShape(2.dp),color = if(model.goodTabIndex.value==index) AppColors.tabSelectedBackground else AppColors.tabBackground) )
    }

}
