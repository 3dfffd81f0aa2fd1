/*
 * Fetches the user's coupons with a network request and exposes the result as Compose state: the
 * coupon list and a flag that is true when the server returns none.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.data.bean.CouponEntity

class CouponsViewModel:BaseViewModel() {
    val mCouponList:SnapshotStateList<CouponEntity> = mutableStateListOf()
    val noCoupons: MutableState<Boolean> = mutableStateOf(false)

    fun getCouponList(){
        // The map is passed on with no entries, so the request sends no parameters.
        val map = HashMap<Any, Any>()
        request(block = {
                ApiServiceHolder.service.getUserCoupons(map)
            },
            success = {
                if (it.list.size == 0){
                    noCoupons.value = true
                }else{
                    noCoupons.value = false
                    // Clearing first makes each call replace the list, so repeated calls don't
                    // duplicate coupons.
                    mCouponList.clear()
                    mCouponList.addAll(it.list)
                }

            },
            // Errors are ignored
            error = {}
        )

    }
}
