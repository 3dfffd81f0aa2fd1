/*
 * Emits the given flash sale and new-person entity on the home view model's flow. It must run in a
 * coroutine because emit suspends.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.HomeFlashSaleAndNewPersonEntity

class FlashSaleEmitter(
    private val viewModel: HomeViewModel,
    private val flashSaleEntity: HomeFlashSaleAndNewPersonEntity,
) {
    suspend operator fun invoke() {
        viewModel._homeFlashSaleAndNewPersonEntity.emit(flashSaleEntity)
    }
}
