/*
 * Serves two roles chosen by the caller: applying a group name typed in an input popup, and
 * reacting to a result returned from a launched activity. The name path sends the change through
 * GroupInfoProvider only when the presenter holds a group, then updates the shown title. The
 * result path casts target according to type, so type 1 needs an AddressListActivity and any other
 * value needs a RefundDetailActivity.
 */
package app.group

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupInfoLayout
import popup.InputPopup
import presenter.GroupNameModifyCallback
import provider.GroupInfoProvider
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.AddressListActivity
import belteNia.dcloud.ui.activity.RefundDetailActivity

/**
 * 群名称输入回调与页面返回结果回调, [type] 区分返回结果的来源页面
 */
class ResultCallback(val target: Any, val type: Int) : InputPopup.OnTextChangedListener,
    ActivityResultCallback<ActivityResult> {

    /**
     *@des 修改群名称
     */
    override fun onTextChanged(text: String?) {
        (target as GroupInfoLayout.GroupNameListener).run {
            val groupPresenter = outer.presenter
            val layout = outer
            groupPresenter.groupInfo?.let {
                GroupInfoProvider.modifyGroupInfo(it, text, 2, GroupNameModifyCallback(groupPresenter, text))
            }
            if (TextUtils.isEmpty(text)) {
                // An empty or null name shows the generic group string instead of a blank title,
                // and the title is set even when no group was loaded.
                layout.tvGroupName.setText(layout.resources.getString(R.string.group))
            } else {
                layout.tvGroupName.setText(text)
            }
        }
    }

    /**
     *@des
     * type为1: 地址列表页, 返回1003或1001时刷新地址列表
     * 其他: 退款详情页, 返回10001时关闭页面
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> {
                val activity = target as AddressListActivity
                if (result.resultCode == 1003 || result.resultCode == 1001) {
                    //重新加载地址列表接口
                    activity.viewModel.getUserAddressList()
                }
            }

            else -> {
                val activity = target as RefundDetailActivity
                if (result.resultCode == 10001) {
                    activity.finish()
                }
            }
        }
    }
}
