/*
 * Copies a received UserInfo into the mine screen's view model: name, phone and avatar URL.
 */
package app.ui.compose

import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.ui.fragment.tab.MineFrg
import belteNia.dcloud.R

internal class MineUserObserver(private val mineFrag: MineFrg) : Observer<UserInfo?> {
    override fun onChanged(userInfo: UserInfo?) {
        // Null users and a uid of 0 are ignored, so the values already shown stay in place.
        if (userInfo == null || userInfo!!.uid == 0L) return
        mineFrag.viewModel.mName.value = userInfo.nickName
        // A null or empty phone shows the localized unbound text instead.
        mineFrag.viewModel.mPhone.value =
            if (userInfo.phone.isNullOrEmpty()) BaseApp.mContext.getString(R.string.mine_phone_unbound)
            else userInfo.phone ?: ""
        mineFrag.viewModel.mHeadUrl.value = userInfo.picture ?: ""
    }
}
