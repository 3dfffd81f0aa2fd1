/*
 * Watches a Boolean LiveData value. Only true triggers loadData(true) on the fragment; false is
 * ignored.
 */
package app.shopping.observer

import androidx.lifecycle.Observer
import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment

/**
 * 商城界面刷新观察者
 * @param fragment ShoppingChannelFragment
 */
class ShoppingRefreshObserver(private val fragment: ShoppingChannelFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        if (t!!) {
            fragment.loadData(true)
        }
    }
}
