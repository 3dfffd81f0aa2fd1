/*
 * Shared click handler whose behaviour is chosen by the type code. The target is cast to the host
 * that type needs: 0 needs a CaptainCenterAty, 1 an EditInfoActivity, 2 a ModifyPwdActivity, and
 * any other value a CommentDialogFragmentNew. A mismatched target throws ClassCastException when
 * the click happens.
 */
package app.ui.compose2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import logging.Logger2
import util.ToastUtils
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.CaptainCenterAty
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.ModifyPwdActivity
import belteNia.dcloud.ui.dialog.CommentDialogFragmentNew

class MultiActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as CaptainCenterAty).mBirthDayPicker.dismiss()
            }
            // Cancels the nickname dialog and submits the nickname held in the view model. A null
            // value skips the update, but an empty string is still sent.
            1 -> {
                with(target as EditInfoActivity) {
                    nicknameDialog?.cancel()
                    val newName = mViewModel.mEtNickName.value
                    if (newName != null) {
                        mViewModel.modifyUserInfo(newName)
                    }
                }
            }
            2 -> {
                (target as ModifyPwdActivity).apply {
                    onBackPressed()
                }
            }
            else -> {
                (target as CommentDialogFragmentNew).apply {
                    // The !! throws if the reply content LiveData has no value yet. An empty reply
                    // shows a toast and keeps the dialog open.
                    if (getPostDetailViewModel().mReplyContent.value!!.isEmpty()) {
                        ToastUtils.showToastByRes(R.string.input_comment)
                    } else {
                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(mBinding.mEtContent.windowToken, 0)
                        dismiss()
                        Logger2.log("----------->replayId:" + targetId + "   mReplyUid:" + subId)
                        // Sends the comment with the commentType, targetId and subId held by the
                        // fragment.
                        getPostDetailViewModel().comment(commentType, targetId, subId)
                    }
                }
            }
        }
    }


}
