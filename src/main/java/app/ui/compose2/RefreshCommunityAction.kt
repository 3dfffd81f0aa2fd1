/*
 * Action that asks CommunityActivityListActivity to reload its data, passing true.
 */
package app.ui.compose2

import belteNia.dcloud.ui.activity.CommunityActivityListActivity

class RefreshCommunityAction(private val activity: CommunityActivityListActivity) : () -> Unit {

    override fun invoke() {
        activity.reloadData(true)
    }
}
