/*
 * Provides two CommunityChildFrg pages inside a parent fragment, built together on the first
 * createFragment call and reused afterwards.
 */
package belteNia.dcloud.adapter.frg

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import belteNia.dcloud.ui.fragment.community.CommunityChildFrg

class CommunityTabAdapter(fragment: BaseVmFragment<*>) : FragmentStateAdapter(fragment) {
    private val fragments =  java.util.ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        if (fragments.size == 0) {
            // i takes 1 and 2, so position 0 gets initialTab 1 and position 1 gets initialTab 2.
            for (i in 1 until 3) {
                val frg = CommunityChildFrg()
                frg.initialTab = i
                frg.hasActivityTab = false
                frg.publishType = 0
                fragments.add(frg)
            }
        }
        return fragments[position]    }

    override fun getItemCount(): Int {
       // Fixed at 2 to match the two fragments the loop builds.
       return 2
    }

}
