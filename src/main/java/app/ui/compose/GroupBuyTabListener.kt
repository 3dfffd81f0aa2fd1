/*
 * Forwards tab selection events to GroupBuyFrg.updateTabStyle, passing true for the newly selected
 * tab and false for the tab being left, and logs each event; reselecting a tab does nothing.
 */
package app.ui.compose

import logging.Logger2
import com.google.android.material.tabs.TabLayout
import belteNia.dcloud.ui.fragment.tab.GroupBuyFrg
import belteNia.dcloud.ui.fragment.tab.GroupBuyFrg.Companion.updateTabStyle

class GroupBuyTabListener(private val groupBuyFrag: GroupBuyFrg) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        groupBuyFrag.updateTabStyle(tab, true)
        Logger2.log("-------->onTabSelected")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        groupBuyFrag.updateTabStyle(tab, false)
        Logger2.log("-------->onTabUnselected")
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
