/*
 * Composes one order row inside a ConstraintLayout scope: a 110dp image pinned to the parent's
 * top-left and, beside it, a column with name, quantity, remarks and price.
 * ParentStartTopConstraint anchors the image, and the image's reference is passed to
 * ImageConstraintBlock to anchor the text column. Each invocation resets the scope and recreates
 * the refs. It then compares the scope's helpers hash before and after composing, and calls
 * onChanged when the hash differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import belteNia.dcloud.data.bean.OrderItem
import image.ImageComposable
import ui.image.ImageComposables
import theme.AppColors

class OrderItemContent(private val scope: ConstraintLayoutScope, private val onChanged: () -> Unit, private val item: OrderItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The snapshot is taken before the reset so the check at the end can detect helper changes
        // made during this composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (img, rightContent) = scope.createRefs()
        val density = LocalDensity.current
        // The image request size in pixels matches the 110dp display box; for example, at density
        // 2.0 this is 220px square.
        val maxWidth = with(density) { 110.dp.toPx() }.toInt()
        ImageComposable(model = ImageComposables.loadImage(maxWidth, maxWidth, item.goodsImage, 0, 0), contentDescription = null, modifier = with(scope) { Modifier.size(110.dp).constrainAs(img, ParentStartTopConstraint) })
        // remember keyed on img reuses the same constraint block while the reference is unchanged.
        Column(modifier = with(scope) { Modifier.constrainAs(rightContent, remember(img) { ImageConstraintBlock(img) }) }, verticalArrangement = Arrangement.SpaceBetween) {
            // Weight 1 lets the upper block take all the space left after the price row, which
            // pushes the price to the bottom.
            Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Top) {
                Text(item.skuName ?: "", modifier = Modifier.fillMaxWidth(), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 2)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("x${item.num}", color = AppColors.textPrimary, fontSize = 12.sp)
                    Text(item.skuRemarks ?: "", modifier = Modifier.weight(1f).padding(start = 10.dp), maxLines = 1, color = AppColors.textSecondary, fontSize = 12.sp, overflow = TextOverflow.Ellipsis)
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("¥ ${item.goodsPrice}", color = AppColors.textPrimary, fontSize = 16.sp)
            }
        }
        // Helpers changed during composition: let the layout know it must re-measure.
        if (scope.helpersHashCode != helpersHashCode) {
            onChanged()
        }
    }
}
