/*
 * A click listener that sends a back press to the feedback activity.
 */
package app.ui.compose2

import android.view.View

import belteNia.dcloud.ui.activity.FeedbackActivity

class FeedbackBackListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
