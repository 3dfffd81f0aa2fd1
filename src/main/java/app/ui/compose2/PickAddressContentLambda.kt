/*
 * Composable function object that forwards to GroupBuyPickAddressActivity.renderAddressItem with
 * its stored activity, address and onConfirm callback.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.ui.activity.GroupBuyPickAddressActivity

/**
 * Content lambda that renders a single address row.
 */
class PickAddressContentLambda(
    private val activity: GroupBuyPickAddressActivity,
    private val address: UserAddress,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The stored values pass through unchanged, in this order.
        GroupBuyPickAddressActivity.renderAddressItem(activity, address, onConfirm)
    }
}
