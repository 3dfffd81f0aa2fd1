package groupbuy

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import belteNia.dcloud.adapter.ShoppingPageAdapter
import belteNia.dcloud.data.bean.ShoppingChannelEntity
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg.Companion.createTabView

/**
 * 商城频道列表观察者: fills ShoppingFrg's channels, gives its pager one page per channel and one
 * custom tab per page. The type tells the observed screen, as with the app's other list observers;
 * ShoppingFrg's channel list is type 1.
 */
class ChannelListObserver(private val target: Any, type: Int) : Observer<MutableList<ShoppingChannelEntity>> {

    private var mediator: TabLayoutMediator? = null

    override fun onChanged(value: MutableList<ShoppingChannelEntity>) {
        val fragment = target as ShoppingFrg
        mediator?.detach()
        fragment.channels.clear()
        fragment.channels.addAll(value)
        // A new adapter each time: ShoppingPageAdapter builds its pages once, from the list it is given.
        fragment.pageAdapter = ShoppingPageAdapter(fragment, fragment.channels)
        fragment.binding.mViewPager2.adapter = fragment.pageAdapter
        mediator = TabLayoutMediator(fragment.binding.mTabLayout, fragment.binding.mViewPager2) { tab, position ->
            tab.customView = fragment.createTabView(position)
        }.also { it.attach() }
    }
}
