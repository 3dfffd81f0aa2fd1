/*
 * Supplies one reusable lambda that renders a coupon row per list index.
 */
package app.coupon.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ItemsHolder {
    /**
     * The index is passed to CouponItem unchanged.
     */
    val itemsContent: @Composable LazyItemScope.(Int) -> Unit = { position ->
        CouponItem(position)
    }
}
