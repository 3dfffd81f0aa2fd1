/*
 * Two-page ViewPager2 adapter for the group-buy screen that builds a new GroupBuyTabFrg for each
 * position it is asked for, passing that position in.
 */
package belteNia.dcloud.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg
import belteNia.dcloud.ui.fragment.tab.GroupBuyFrg

class GroupBuyPageAdapter(fragment: GroupBuyFrg) : FragmentStateAdapter(fragment) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {

        return GroupBuyTabFrg(position)
    }

    override fun getItemCount() = 2
}
