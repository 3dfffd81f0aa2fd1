/*
 * Serves two roles, depending on the target passed in. As a pull-to-refresh listener it needs a
 * HomeFrg and reloads its data without the flag set. As an activity result callback it needs an
 * OrderDetailActivity. A target of the other type throws ClassCastException when that callback
 * fires.
 */
package app.ui.compose2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.ui.activity.OrderDetailActivity
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class OrderRefreshListener(private val target: Any) : OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as HomeFrg).refreshData(false)
    }

    override fun onActivityResult(result: ActivityResult) {
        with(target as OrderDetailActivity) {
            // Only result code 30001 reloads the order detail by its orderSn. The !! throws if no
            // detail has been loaded, and a null orderSn is sent as an empty string.
            if (result.resultCode == 30001) {
                orderViewModel.getOrderDetailById(
                    orderViewModel.orderDetailEntity.value!!.orderSn
                        ?: "")
            }
        }
    }

}
