/*
 * Click handler that passes a tap straight to the CreatePostActivity's onBackPressed, so the
 * button acts like the system back key.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.CreatePostActivity

/**
 * 返回按钮
 */
class CreatePostBackClickListener(private val activity: CreatePostActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
