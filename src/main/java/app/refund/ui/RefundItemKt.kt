/*
 * Renders one refund row: a 110dp rounded image on the left and a text column to its right showing
 * name, quantity, remarks and price. ConstraintLayout references place the image and the column,
 * and the column is stretched to the image's height so its content spreads from top to bottom.
 * Name, quantity and remarks come from the passed item, while the price is read from the view
 * model's current item state.
 */
package app.refund.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import coil.transform.RoundedCornersTransformation
import image.ImageComposable
import ui.image.ImageComposables.loadTransformedImage
import theme.AppColors
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.state.ApplyRefundViewModel

/**
 * The model defaults to a Hilt-provided view model, so callers can omit it, but the price shown
 * then follows that model's state, not orderItem.
 */
@Composable
fun RefundItem(
    orderItem: OrderItem,
    model: ApplyRefundViewModel = hiltViewModel()
) {
    ConstraintLayout(
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        val (image, info) = createRefs()
        ImageComposable(
            model =  with(LocalDensity.current) {
                // The load size is 110dp converted to pixels for the current density, e.g. 330 px
                // at density 3, matching the displayed size.
                loadTransformedImage(
                    110.dp.toPx().toInt(), 110.dp.toPx().toInt(),
                    model = orderItem.skuImage,
                    placeholder = 0, error = 0,
                    transformations = RoundedCornersTransformation(4f, 4f, 4f, 4f)
                )
            },
            contentDescription = null,
            modifier = Modifier
                .size(110.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
        Column(
            modifier = Modifier
                .constrainAs(info) {
                    start.linkTo(image.end, margin = 6.dp)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 6.dp)
                    bottom.linkTo(image.bottom, margin = 6.dp)
                    // Filling to constraints makes the column as tall as the image minus the 6dp
                    // top and bottom margins, so SpaceBetween pushes the price to the bottom.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Weight 1 lets this block take the leftover height, keeping the price text at the
            // column's end.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // A null name or remark shows as empty text rather than the word null.
                Text(
                    text = orderItem.skuName ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "x${orderItem.skuQuantity}", color = AppColors.textPrimary, fontSize = 12.sp)
                    // Weight 1 gives the remarks whatever width the quantity label leaves, cutting
                    // them to one ellipsized line.
                    Text(
                        text = orderItem.skuRemarks ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp),
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Text(
                text = "¥" + model.orderItem.value.skuPrice,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
            )
        }
    }
}
