package belteNia.dcloud.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import belteNia.dcloud.data.bean.ShoppingChannelEntity
import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg

class ShoppingPageAdapter(fragment: ShoppingFrg, channelList: ArrayList<ShoppingChannelEntity>) : FragmentStateAdapter(fragment) {

    val channels: List<ShoppingChannelEntity> = channelList
    val fragments: MutableList<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        // Fragments are built once, one per channel that has an id
        if (fragments.isEmpty()) {
            for (entity in channels) {
                entity.id?.apply {

                    // Channels without an id get no fragment, so positions index this filtered
                    // list.
                    fragments.add(ShoppingChannelFragment(this))
                }
            }

        }
        // Later calls return the instance built for that position rather than a new one.
        return fragments[position]
    }

    /**
     * The count covers only channels that have an id, matching the fragment list.
     */
    override fun getItemCount() = channels.count { it.id != null }
}
