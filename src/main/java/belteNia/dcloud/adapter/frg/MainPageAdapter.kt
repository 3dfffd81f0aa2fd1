/*
 * Gives MainActivity's ViewPager2 the fragment list passed in by the caller, so the page count and
 * order follow that list exactly. The pager receives those same instances rather than new
 * fragments.
 */
package belteNia.dcloud.adapter.frg

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import belteNia.dcloud.ui.activity.MainActivity

class MainPageAdapter(
    fragmentActivity: MainActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
