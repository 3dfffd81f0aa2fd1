/*
 * Callable that reloads the fragment's data by calling loadData(true).
 */
package app.ui

import belteNia.dcloud.ui.fragment.community.CommunityItemFrag

class CommunityRefreshAction(private val fragment: CommunityItemFrag) : () -> Unit {
    override fun invoke() {
        fragment.loadData(true)
    }
}
