package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import belteNia.dcloud.data.bean.Sku

class SkuItem(val sku: Sku) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        i: Int
    ) {
        // Same skip rule as the order item; only sku varies, and the other arguments are fixed.
        if (i and 81 != 16 || !composer.skipping) {
            GroupBuyComposables.skuItem(sku, false, false, false, null, composer, 56, 28)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
