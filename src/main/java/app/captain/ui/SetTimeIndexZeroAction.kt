package app.captain.ui

import app.activities.ActivityStack
import belteNia.dcloud.data.state.CaptainCenterViewModel
import belteNia.dcloud.ui.activity.CaptainCenterAty

class SetTimeIndexZeroAction(
    private val model: CaptainCenterViewModel
) : () -> Unit {
    override fun invoke() {
        // Does nothing unless CaptainCenterAty is the top activity.
        val activity = ActivityStack.topActivity
        if (activity is CaptainCenterAty) {
            // The picker is built afresh, and the index is set before it shows, so the picked day
            // goes to the right end of the range.
            activity.initBirthDayPicker()
            model.mTimeIndex = 0
            activity.mBirthDayPicker.show()
        }
    }
}
