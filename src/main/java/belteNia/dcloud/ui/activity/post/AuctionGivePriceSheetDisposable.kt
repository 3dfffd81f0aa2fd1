/*
 * Removes the stored LifecycleEventObserver from its owner's lifecycle when the Compose effect
 * that returned this result leaves composition.
 */
package belteNia.dcloud.ui.activity.post

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AuctionGivePriceSheetDisposable(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
