/*
 * Fills a lazy list with one AddressItem per entry in the view model's mUserAddressList, as a
 * function value passed to the list.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope

class AddressListLazyColumnBuilder(
    private val activity: AddressListActivity
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // The count is read each time the builder is invoked, and each index picks its address
        // while the item is composed.
        scope.items(
            count = activity.viewModel.mUserAddressList.size,
            itemContent = { index ->
                activity.AddressItem(
                    userAddress = activity.viewModel.mUserAddressList[index]
                )
            }
        )
    }
}
