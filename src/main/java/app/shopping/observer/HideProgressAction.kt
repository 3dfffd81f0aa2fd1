/*
 * Wraps the fragment as a no-argument action. Invoking the action calls loadData(false).
 */
package app.shopping.observer

import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment

/**
 * @param fragment ShoppingChannelFragment
 */
class HideProgressAction(private val fragment: ShoppingChannelFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.loadData(false)
    }
}
