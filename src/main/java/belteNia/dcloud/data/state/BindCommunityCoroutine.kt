/*
 * Applies a successful community binding. It posts false to the refresh flag, shows a success
 * toast, and copies the community id and name into the cached user info. It then reloads user info
 * and emits true on the bind-success flow. A true refresh is posted only when MainActivity is in
 * the activity stack.
 */
package belteNia.dcloud.data.state

import android.content.Context
import android.os.Handler
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.ui.activity.MainActivity
import app.activities.ActivityStack
import util.ToastUtils
import belteNia.dcloud.R

class BindCommunityCoroutine(
    private val viewModel: AppViewModel,
    private val community: CityCommunityDetailEntity,
) {
    suspend operator fun invoke() {
        viewModel.mReFreshAllData.postValue(false)
        val handler: Handler = ToastUtils.handler
        val context: Context = BaseApp.mContext
        ToastUtils.show(R.string.bind_community_success)

        // If no user info is cached, both writes are skipped, but getUserInfo and the emit still
        // run.
        viewModel.mUserInfo.value?.villageId = community.id
        viewModel.mUserInfo.value?.villageName = community.name
        viewModel.getUserInfo()
        viewModel.mBindCommunitySuccess.emit(true)

        if (ActivityStack.containsActivity(MainActivity::class.java)) {
            viewModel.mReFreshAllData.postValue(true)
        }
    }
}
