package app.captain.ui

import app.activities.ActivityStack
import belteNia.dcloud.data.state.CaptainCenterViewModel
import belteNia.dcloud.ui.activity.CaptainCenterAty

class SetTimeIndexOneAction(
    private val model: CaptainCenterViewModel
) : () -> Unit {
    override fun invoke() {
        // Does nothing unless CaptainCenterAty is the top activity.
        val activity = ActivityStack.topActivity
        if (activity is CaptainCenterAty) {
            // The content holder is created if missing, and the index is set before refresh()
            // runs.
            if (activity.contentHolder == null) {
                activity.initContentHolder()
            }
            model.mTimeIndex = 1
            activity.dataLoader().refresh()
        }
    }
}
