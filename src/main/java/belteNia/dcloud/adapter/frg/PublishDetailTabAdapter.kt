/*
 * Supplies the pages of a ViewPager2: a PublishDetailCommentFragment at position 0 and, when
 * tabType is not 0, a JoinActivityPersonFragment at position 1. The fragments are built once, on
 * the first createFragment call, and the same instances are returned after that.
 */
package belteNia.dcloud.adapter.frg

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import belteNia.dcloud.ui.fragment.publish.JoinActivityPersonFragment
import belteNia.dcloud.ui.fragment.publish.PublishDetailCommentFragment

@StabilityInferred(parameters = 0)
class PublishDetailTabAdapter(
    private val tabType: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // For tabType 0 the loop runs over indexes 0 and 1, otherwise over 0 to 2; index 0 adds
        // the comment page and every later index adds a join page.
        if (fragments.isEmpty()) {
            for (i in 0..if (tabType == 0) 1 else 2) {
                when (i) {
                    0 -> fragments.add(PublishDetailCommentFragment())
                    else -> fragments.add(JoinActivityPersonFragment())
                }
            }
        }
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return if (tabType == 0) {
            1
        } else {
            2
        }
    }
}
