package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.Sku

class SkuItem(val sku: Sku) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Same item as the order list; only sku varies, and the other arguments are fixed.
        GroupBuyItem(sku, false, false, false)
    }
}
