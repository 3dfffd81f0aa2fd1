package ui.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

import belteNia.dcloud.ui.activity.MyOrderActivity
import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment

/**
 * Each callback casts target to the type it needs, so a target of any other type throws
 * ClassCastException. (The CameraX future resolver that R8 merged in here stays out: it called a
 * private lambda of Camera2CameraControl.)
 */
class CallbackAdapter(private val target: Any) :
    ActivityResultCallback<ActivityResult>,
    OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MyOrderActivity
        // Result codes other than 10001 and 10002 change nothing.
        if (result.resultCode == 10001) {
            activity.viewModel.confirmReceiverSuccess.value = true
        } else if (result.resultCode == 10002) {
            activity.viewModel.cancelOrderSuccess.value = true
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // page is raised before the request is made, so when page is 1 this asks for page 2.
        val fragment = target as ShoppingChannelFragment
        // Loads the next page of the list
        fragment.page++
        fragment.viewModel.getShoppingList(fragment.channelId, page = fragment.page)
    }
}
