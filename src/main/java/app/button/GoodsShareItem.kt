/*
 * Lays out one goods row inside a ConstraintLayoutScope supplied by the caller. The row has a 90dp
 * cropped image at the top-start, a name of up to two lines to the image's right, a price on the
 * bottom edge, and an optional status pill at the bottom-end. The constraint blocks come from
 * sibling classes. Stateless blocks are shared instances, while the blocks that depend on the
 * image are remembered per imageRef.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.util.trimTrailingZeros
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GoodsShareEntity
import ui.image.ImageComposables
import image.ImageComposable
import theme.AppColors
import theme.AppShapes

@Composable
fun GoodsShareItem(scope: ConstraintLayoutScope, onChanged: () -> Unit, goods: GoodsShareEntity, showStatus: Boolean): Unit = scope.run {
    // Restarts the scope's reference allocation, so createRefs below yields the same four
    // references on every recomposition.
    reset()
    val (imageRef, nameRef, priceRef, statusRef) = createRefs()

    val painter = ImageComposables.loadImage(model = goods.img)
    // The image sits in a 90dp box with the surface colour behind it in imageShape, and Crop fills
    // the box.
    ImageComposable(model = painter, contentDescription = null, modifier = Modifier.size(90.dp).background(AppColors.surface, AppShapes.imageShape).constrainAs(imageRef, LinkStartTopConstraints.instance), contentScale = ContentScale.Crop)
    Text(modifier = Modifier.constrainAs(nameRef, remember(imageRef) { TextLinkConstraints(imageRef) }), text = goods.name ?: "", color = AppColors.primaryText, fontSize = 14.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 2)
    // A null minPrice becomes an empty string before trimTrailingZeros runs.
    PriceText(modifier = Modifier.constrainAs(priceRef, remember(imageRef) { PriceLinkConstraints(imageRef) }), price = (goods.minPrice ?: "").trimTrailingZeros())
    if (showStatus) {
        // Status "0" picks one of the sold-out strings, and any other status picks one of the buy
        // strings. Within each pair, jumpType 1 chooses the first string. For example, status "0"
        // with jumpType 1 gives reserve_quehuo, and status "1" with jumpType 2 gives
        // buy_immediately.
        val text = if (goods.status == "0") if (goods.jumpType == 1) stringResource(R.string.reserve_quehuo) else stringResource(R.string.abalone_that_is_sold_out) else if (goods.jumpType == 1) stringResource(R.string.snatch) else stringResource(R.string.buy_immediately)
        // The background uses the same status test: inactiveButton for "0" and activeButton
        // otherwise. Padding comes after background, so it lies inside the coloured shape.
        Text(modifier = Modifier.constrainAs(statusRef, LinkEndBottomConstraints.instance).background(if (goods.status == "0") AppColors.inactiveButton else AppColors.activeButton, AppShapes.buttonShape).padding(horizontal = 16.dp, vertical = 5.dp), text = text, color = AppColors.surface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
