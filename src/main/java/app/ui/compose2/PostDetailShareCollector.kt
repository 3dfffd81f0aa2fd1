/*
 * Registers an EventObserver of kind 0 on the share event, which updates the shown post's share
 * count.
 */
package app.ui.compose2

import app.startup.ViewModels
import belteNia.dcloud.ui.activity.PostDetailActivity

class PostDetailShareCollector(private val activity: PostDetailActivity) {
    suspend fun run() {
        ViewModels.eventViewModel.shareEvent.observeInActivity(activity, EventObserver(activity, 0))
    }
}
