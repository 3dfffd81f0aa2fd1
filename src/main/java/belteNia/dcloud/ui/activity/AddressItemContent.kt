/*
 * Renders one address row in a lazy list through the activity's shared row renderer, with a click
 * that returns this row's address to the caller.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.UserAddress

/** Item content for a single address. */
class AddressItemContent(
    private val address: UserAddress,
    private val activity: GroupBuyPickAddressActivity,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        GroupBuyPickAddressActivity.renderAddressItem(
            activity = activity,
            address = address,
            click = AddressPickResultAction(address, activity)
        )
    }
}
