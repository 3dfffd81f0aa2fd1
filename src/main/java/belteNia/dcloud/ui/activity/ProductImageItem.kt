/*
 * Draws a product picture as a full-width square lazy-list item, with AsyncImage loading the text
 * value and cropping it to fill the box. When the entity's seckillStatus is 1,
 * GoodsCountdownScreen is drawn over the image, anchored bottom centre.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import app.goods.ui.GoodsCountdownScreen
import belteNia.dcloud.data.bean.ProductDetailEntity

class ProductImageItem(private val text: String, private val entity: ProductDetailEntity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            AsyncImage(
                model = text,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            if (entity.seckillStatus == 1) {
                GoodsCountdownScreen()
            }
        }
    }
}
