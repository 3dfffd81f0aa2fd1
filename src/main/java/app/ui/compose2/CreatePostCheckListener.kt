/*
 * Copies the checked state of a compound button into the create-post activity's option flag.
 */
package app.ui.compose2

import android.widget.CompoundButton

import belteNia.dcloud.ui.activity.CreatePostActivity

class CreatePostCheckListener(
    private val activity: CreatePostActivity,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.isOptionChecked = isChecked
    }
}
