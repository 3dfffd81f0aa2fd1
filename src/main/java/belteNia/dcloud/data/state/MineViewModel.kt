/*
 * Holds the profile screen's Compose state and fills it from four separate requests: building
 * records, captain order info, an IM signature and the user's community. Building the object runs
 * getBuildingList at once, so roomDocShow shows whether any building exists for the current user's
 * village. The other loaders run only when called. The village id and uid are read from the shared
 * app view model's user info at call time, and they are left out or sent blank when that info is
 * null.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.startup.ViewModels
import belteNia.dcloud.data.bean.CaptainHeadInfoEntity
import belteNia.dcloud.data.bean.MyCommunityEntity
import logging.Logger2
import util.ToastUtils
import java.util.HashMap

class MineViewModel : BaseViewModel(){

    /**
     * Kotlin runs this block before the fields declared below it are initialized, because init
     * blocks and initializers execute in declaration order.
     */
    init {
        getBuildingList()
    }

    val mName = mutableStateOf("")
    val mPhone = mutableStateOf("")
    val mHeadUrl = mutableStateOf("")
    val communityResumeCount = mutableStateOf(0)
    val mMyCommunity = mutableStateOf(MyCommunityEntity())
    val signStr = mutableStateOf("")

    /**
     * Starts as true, so the house-record entry shows until the list request finds no records. A
     * failed request leaves it unchanged.
     */
    private val _roomDocShow = mutableStateOf(true)
    val roomDocShow: State<Boolean> = _roomDocShow


    var mCaptainHeadInfo by mutableStateOf(CaptainHeadInfoEntity())

    //获取房屋档案的列表-目的：获取是否存在房屋列表
    fun getBuildingList() {
        val data = HashMap<Any, Any>()
        // Asks for every building in one page, because only whether records is empty is used.
        data["size"] = Int.MAX_VALUE
        data["current"] = 1
        (ViewModels.appViewModel.mUserInfo.value)?. let {
            data["villageId"] = it.villageId
        }
        request({
            ApiServiceHolder.getService().listBuildings(data)
        }, {
            _roomDocShow.value = it.records.isNotEmpty()
        }, {
            //不做任何处理
        })
    }

    //获取队长信息
    fun getCaptainData() {
        val map = HashMap<Any, Any>()
        // An empty village id is sent when no user info is loaded.
        map["villageId"] = ViewModels.appViewModel.mUserInfo.value?.villageId ?: ""
        request(
            {
                ApiServiceHolder.getService().getCaptainOrderInfo(map)
            },
            {
                mCaptainHeadInfo = it
            }, {
                Logger2.log("getCaptainData-------->${it.message ?: ""}")
            }
        )
    }

    //获取im信息
    fun getImUserSign() {
        val data = HashMap<Any, Any>()
        ViewModels.appViewModel.mUserInfo.value?. let {
            data["uid"] = it.uid
        }
        request({
            ApiServiceHolder.getService().getImUserSig(data)
        }, {
            // Only a String result is stored, and any other type is dropped without notice.
            if (it is String) {
                Logger2.log("----->Sign received")
                signStr.value = it
            }
        }, {
            ToastUtils.show(it.message ?: "")
        }
        )
    }

    //获取社区
    fun getMyCommunity() {
        request({
            ApiServiceHolder.getService().getMyCommunity()
        },{
            // The count is reset to 0 on both success and failure.
            communityResumeCount.value = 0
            mMyCommunity.value = it
        },{
            communityResumeCount.value = 0
        })
    }
}
