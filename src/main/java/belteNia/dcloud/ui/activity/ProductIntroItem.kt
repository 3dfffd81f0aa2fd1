/*
 * Draws a product's intro through IntroContent as a lazy-list item; the entity's intro must be
 * non-null, or !! throws.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.ProductDetailEntity
import app.goods.ui.IntroContent

class ProductIntroItem(private val entity: ProductDetailEntity) {
    @Composable
    fun LazyItemScope.invoke() {
        val intro = entity.intro!!
        IntroContent(intro)
    }
}
