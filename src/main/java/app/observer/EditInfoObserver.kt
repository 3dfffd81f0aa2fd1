/*
 * Uses the same type-code dispatch, casting `target` and `value` to the types that each branch
 * expects. Type 0 passes a String message to the activity's onMessage. Type 1 fills the
 * edit-profile view model from a user record: nickname, gender text, birth date, and the avatar
 * image when a picture URL is present. Any other code moves the fragment's pager to the emitted
 * index, but only under the conditions checked in that branch.
 */
package app.observer

import androidx.lifecycle.Observer
import app.im.ImageLoaderHelper
import logging.Logger2
import app.util.CryptoUtils
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.activity.BaseVmActivity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.MyCommunityActivity
import belteNia.dcloud.ui.fragment.community.CommunityChildFrg
import belteNia.dcloud.R

class EditInfoObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // MessageObserver
                val activity = target as BaseVmActivity<*>
                val msg = value as String
                activity.onMessage(msg)
            }
            1 -> { // EditInfoActivity
                val activity = target as EditInfoActivity
                // A null user record leaves the screen unchanged.
                val dataBean = value as UserInfo?
                if (dataBean != null) {
                    // The view model is attached to the binding before its fields are set.
                    activity.mBind.viewModel = activity.mViewModel
                    activity.mViewModel.mNickName.set(dataBean.nickName)
                    // 性别文字资源："0" 与其他值分别对应不同字符串
                    activity.mViewModel.setGender(BaseApp.mContext.getString(if (dataBean.sex.equals("0")) R.string.gender_female else R.string.gender_male))
                    activity.mViewModel.setBirthDay(dataBean.birth,CryptoUtils.formatDate(dataBean.birth,"yyyy/MM/dd"),false)
                    val pictureUrl = dataBean.picture
                    pictureUrl?.let {
                        // A null or empty picture URL skips image loading, so the head view keeps
                        // whatever it already shows.
                        if (it.isNotEmpty()) {
                            ImageLoaderHelper.getInstance().loadImage(
                                activity.mBind.mIvHead,
                                pictureUrl
                            )
                        }
                    }
                }
            }
            else -> { // CommunityChildFrg
                val fragment = target as CommunityChildFrg
                val index = value as Int?
                Logger2.i("---------->community jump $index")
                val parentActivity = fragment.getActivity()
                // The jump happens only when the host activity is not MyCommunityActivity and the
                // fragment's initialTab is 1; otherwise the index is only logged.
                if (parentActivity !is MyCommunityActivity) {
                    if (fragment.initialTab == 1) {
                        val binding = fragment.binding
                        // A null index reaching this line throws NullPointerException.
                        binding.mViewPager2.currentItem = index!!
                    }
                }
            }
        }
    }
}
