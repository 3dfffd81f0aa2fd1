/*
 * Ties the activity to deleteCommunityEvent through a PostDetailObserver.
 */
package app.ui.compose2

import app.observer.PostDetailObserver
import app.startup.ViewModels
import belteNia.dcloud.ui.activity.PostDetailActivity

/**
 * Subscribes the hosting activity to community deletion events.
 */
class DeleteCommunityEventSubscriber(private val activity: PostDetailActivity) {
    operator fun invoke() {
        // The observer is built with this activity and 1; observeInActivity scopes it to the
        // activity.
        ViewModels.eventViewModel.deleteCommunityEvent
            .observeInActivity(activity, PostDetailObserver(activity, 1))
    }
}
