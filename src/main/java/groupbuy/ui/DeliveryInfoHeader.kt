package groupbuy.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors

/**
 * Content of the animated delivery-details entry: a clickable label followed by an arrow icon.
 */
class DeliveryInfoHeader(
    val context: Context,
    val groupBuyViewModel: GroupBuyViewModel
) {
    /**
     * Lets an instance be placed like a composable call, holding the context and view model it
     * needs.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The whole row takes the click, so tapping the label or the arrow opens the delivery
        // record of this group (ClickableFeedbackModifier, 300 ms debounce).
        Row(modifier = ClickableFeedbackModifier(context, groupBuyViewModel)(Modifier), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "配送详情",
                color  = AppColors.textPrimary,
                fontSize = 13.sp,
            )

            // Null description marks the arrow as decorative; the label text carries the meaning.
            Icon(
                modifier = Modifier.padding(start = 4.dp),
                painter = painterResource(id = R.drawable.img_png),
                contentDescription = null,
            )

        }
    }
}
