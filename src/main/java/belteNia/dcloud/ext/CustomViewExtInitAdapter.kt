/*
 * Subclasses the ViewPager2 FragmentStateAdapter behind a protected constructor, and both its item
 * count and its fragment creation throw NotImplementedError when called.
 */
package belteNia.dcloud.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class CustomViewExtInitAdapter protected constructor() : FragmentStateAdapter(null as Fragment) {
    override fun getItemCount(): Int {
        throw kotlin.NotImplementedError()
    }

    override fun createFragment(position: Int): Fragment {
        throw kotlin.NotImplementedError()
    }
}
