/*
 * Shows the product's remarks in a RemarksCard as a lazy-list item; remarks must be non-null
 * whenever this composes.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.goods.ui.RemarksCard
import belteNia.dcloud.data.bean.ProductDetailEntity

class RemarksItem(private val entity: ProductDetailEntity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RemarksCard(entity.remarks!!)
    }
}
