/*
 * Supplies ViewPager2 pages of CommunityItemFrag for one community tab. All pages are built
 * together on the first createFragment call and then served from the cached list. Each position
 * maps to a fixed index passed to the fragment factory, while tabType and selectable are shared by
 * every page.
 */
package belteNia.dcloud.adapter.frg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag

class CommunityChildPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pageCount: Int,
    private val tabType: Int,
    private val selectable: Boolean
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Filled once on first use and never cleared, so later calls reuse the same instances.
     */
    val fragments = ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        // Only positions 0 to 4 add a fragment, so pageCount must be at most 5 for
        // fragments[position] to exist.
        if(fragments.size==0) {
          (0 until pageCount).forEach {
              when(it){
                  0->{
                      fragments.add(CommunityItemFrag.Factory.newInstance(
                          it,tabType,selectable))
                  }
                  1->{
                      fragments.add(CommunityItemFrag.Factory.newInstance(
                          it,tabType,selectable))
                  }
                  // Positions past 1 are remapped: position 2 builds newInstance(6, tabType,
                  // selectable), 3 uses index 4 and 4 uses index 2.
                  2->{
                      fragments.add(CommunityItemFrag.Factory.newInstance(
                          6,tabType,selectable))
                  }
                  3->{
                      fragments.add(CommunityItemFrag.Factory.newInstance(
                          4,tabType,selectable))
                  }
                  4->{
                      fragments.add(CommunityItemFrag.Factory.newInstance(
                          2,tabType,selectable))
                  }
              }
        }}
        return fragments[position]
    }

    /**
     * Uses pageCount, since the list stays empty until the first createFragment.
     */
    override fun getItemCount(): Int {
        return pageCount
    }
}
