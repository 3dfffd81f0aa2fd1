/*
 * Publish button handler chosen by type. TYPE_CREATE_POST_ACTIVITY treats the activity as a
 * CreatePostActivity and starts publishing, while any other type just goes back.
 */
package app.ui.compose2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.startup.ViewModels
import belteNia.dcloud.ui.activity.CreatePostActivity

/**
 * 发布
 */
class PublishClickListener(private val activity: AppCompatActivity, private val type: Int) : View.OnClickListener {
    companion object {
        const val TYPE_CREATE_POST_ACTIVITY = 0
    }

    override fun onClick(v: View) {
        when (type) {
            TYPE_CREATE_POST_ACTIVITY -> {
                (activity as CreatePostActivity).let {
                    // With more than one adapter entry, upLoadPics receives the pic of every entry
                    // that is not the add icon and has a non-empty pic. For example, an add icon
                    // plus two photos gives a two-path list. One entry or none publishes at once
                    // with an empty picture list.
                    if (it.adapter.data.size > 1) {
                        val arrayList = ArrayList<String>()
                        it.adapter.data.forEach { attachment ->
                            if (!attachment.isAddIcon) {
                                if (!attachment.pic.isNullOrEmpty()) {
                                    arrayList.add(attachment.pic!!)
                                }
                            }
                        }
                        it.viewModel.upLoadPics(arrayList)
                    } else {
                        // The !! calls throw if mPostType is unset or no user info is loaded. The
                        // village id is read from the shared app view model.
                        it.viewModel.publishCommunity(
                            it.isOptionChecked, it.viewModel.mPostType.get()!!,
                            ViewModels.appViewModel.mUserInfo.value!!.villageId,
                            it.startTime, it.endTime, it.registrationDeadline, arrayListOf()
                        )
                    }
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
