/*
 * Sends a report about a post with a reason picked from a fixed list and exposes the outcome as
 * Compose state.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.getValue
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import util.ToastUtils

class ReportViewModel : BaseViewModel() {
    var mSelectedIndex by mutableStateOf(-1)
    var reportSuccess by mutableStateOf(false)
    val list = listOf(
        "色情低俗",
        "广告骚扰",
        "政治敏感",
        "谣言",
        "违法（暴力恐怖、违禁品）"
    )

    fun report(id: Long, uid: Long) {
        // Cleared first so observers see it turn true again on each new success.
        reportSuccess = false
        val params = HashMap<Any, Any>()
        params["reportedUid"] = uid   //被举报人uid
        params["communityId"] = id  //被举报帖子id
        // mSelectedIndex starts at -1, so a reason must be chosen before report is called or this
        // index lookup throws.
        params["reason"] = list[mSelectedIndex] //举报理由

        request({
            ApiServiceHolder.getService().saveReport(params)
        }, {
            ToastUtils.show("举报成功")
            reportSuccess = true
        }, {
            reportSuccess = false
        })
    }
}
