package app.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * onConfigureTab sets nothing, so each tab keeps the text and icon it already has.
 */
class TabConfigurer(private val tabIndex: Int): TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Neither the community page (tabIndex 0) nor the group-buy page changes its tabs
    }
}
