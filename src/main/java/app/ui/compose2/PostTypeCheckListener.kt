/*
 * Maps the post type switch onto the CreatePostActivity view model. When checked it writes the
 * Auction type into the observable mPostType field, and when unchecked it writes the SecondHand
 * type.
 */
package app.ui.compose2

import android.widget.CompoundButton
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.ui.activity.CreatePostActivity

/**
 * 选择交易方式
 */
class PostTypeCheckListener(private val activity: CreatePostActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.mPostType.set(PublishType.Auction.type)
        } else {
            activity.viewModel.mPostType.set(PublishType.SecondHand.type)
        }

    }

}
