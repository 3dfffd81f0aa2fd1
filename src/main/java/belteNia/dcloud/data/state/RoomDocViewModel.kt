/*
 * Backs the household room-record screens with Compose state. It loads household audit records and
 * the building, floor and room pick lists, and sends add, modify and delete requests through the
 * service from ApiServiceHolder. Each call goes through request with a success callback and a
 * failure callback, and these write results and flags into observable states the UI reads. The
 * selections depend on each other: getFloorList reads the building selection, getRoomNumList reads
 * the building and floor selections, and the add and modify calls send the room selection's id. So
 * the lists must be loaded and the selections set in that order.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateListOf
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import app.startup.GlobalScopeLauncher
import app.startup.ViewModels
import app.util2.DelayHelper
import app.util.ResUtils
import util.ToastUtils
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.BuildingFloorRoomEntity
import belteNia.dcloud.data.bean.RoomDetailEntity
import belteNia.dcloud.data.type.HouseHoldType

class RoomDocViewModel:BaseViewModel() {

    /**
     * 删除状态
     */
    val deleteStatus = mutableStateOf(false)

    /**
     * 添加成功
     */
    val addSuccess = mutableStateOf(false)

    /**
     * 删除成功
     */
    val deleteSuccess = mutableStateOf(false)

    val mDataInitSuccess = mutableStateOf(true)

    val refreshStatus = mutableStateOf(false)

    /**
     * Ids marked for deletion. deleteRoomDoc sends this set as idList, and when the set is empty
     * it sends nothing.
     */
    val deleteList = mutableStateOf<MutableSet<Int>>(mutableSetOf())

    val name = mutableStateOf("")

    val phone = mutableStateOf("")

    /**
     * The chosen building, floor and room entries. Their ids feed the next list request and the
     * add or modify request.
     */
    val buildingName = mutableStateOf(BuildingFloorRoomEntity())
    val floorName = mutableStateOf(BuildingFloorRoomEntity())
    val roomName = mutableStateOf(BuildingFloorRoomEntity())

    //楼栋信息选择
    val mSelectedResult = mutableStateOf(BuildingFloorRoomEntity())

    //楼栋列表
    var mBuildingList = mutableStateListOf<BuildingFloorRoomEntity>()
    //楼层列表
    var mFloorList = mutableStateListOf<BuildingFloorRoomEntity>()
    //房间号列表
    var mRoomList = mutableStateListOf<BuildingFloorRoomEntity>()

    /**
     * Each list-load error flag is reset to false when its load starts and set to true only when
     * that load fails.
     */
    var getBuildingListError = mutableStateOf(false)

    var getFloorListError = mutableStateOf(false)

    var getRoomListError = mutableStateOf(false)


    //'ID',
    val mId = mutableStateOf(0)
    //身份类型
    val mSelectedIdentity = mutableStateOf(BaseApp.mContext.getString(R.string.identity_master))

    /**
     * Records from getRoomList. On a failed load this is replaced with an empty list rather than
     * keeping the old records.
     */
    var mRoomListNew = mutableStateOf<List<RoomDetailEntity>>(emptyList())


    /**
     * Clears deleteStatus, then waits one second on ioThread before launching the request through
     * GlobalScopeLauncher. Only the first page of up to 1000 records is asked for, so any records
     * past that are not loaded.
     */
    fun getRoomList() {
        deleteStatus.value = false
        //延时1秒后刷新列表
        ioThread.launch {
            DelayHelper.delay(1000L)
            GlobalScopeLauncher.launch {
                val params = hashMapOf<Any, Any>()
                params["size"] = 1000
                params["current"] = 1
                this@RoomDocViewModel.request({
                        ApiServiceHolder.getService()
                            .listHouseholdAudits(params)
                    },
                    {
                        mRoomListNew.value = it.records
                    },
                    {
                        mRoomListNew.value = emptyList()
                    }
                )
            }
        }
    }

    /**
     * 获取楼栋列表
     */
    fun getBuildingList(){
        getBuildingListError.value = false
        val params = hashMapOf<Any, Any>()
        // A page size of Int.MAX_VALUE on page 1 asks for the whole list in one response.
        params["size"] = Int.MAX_VALUE
        params["current"] = 1
        // villageId is added only when user info is present. Otherwise the request goes out
        // without it.
        ViewModels.appViewModel.mUserInfo.value?.let {
            params["villageId"] = it.villageId
        }
        request({
                ApiServiceHolder.getService()
                    .listBuildings(params)
            },
            {
                // The list is cleared before addAll, so results replace the list instead of being
                // appended. The failure path also clears it, so no stale buildings remain.
                mBuildingList.clear()
                mBuildingList.addAll(it.records)
            },{
                mBuildingList.clear()
                getBuildingListError.value = true
            }
        )
    }

    /**
     * 获取楼层列表
     */
    fun getFloorList(){
        getFloorListError.value = false
        val params = hashMapOf<Any, Any>()
        params["size"] = Int.MAX_VALUE
        params["current"] = 1
        // If the selected building has no id, an empty string is sent in its place. The same
        // fallback is used for floorId and roomId below.
        params["buildingId"] = (buildingName.value?.id ?: "")
        request({
                ApiServiceHolder.getService()
                    .listFloors(params)
            },
            {
                mFloorList.clear()
                mFloorList.addAll(it.records)
            },{
                // Clearing on failure drops the floors of a previously selected building.
                mFloorList.clear()
                getFloorListError.value = true
            }
        )
    }

    /**
     * 获取房间号列表
     */
    fun getRoomNumList(){
        getRoomListError.value = false
        val params = hashMapOf<Any, Any>()
        params["size"] = Int.MAX_VALUE
        params["current"] = 1
        params["buildingId"] = (buildingName.value?.id ?: "")
        params["floorId"] = (floorName.value?.id ?: "")
        request({
                ApiServiceHolder.getService()
                    .listRooms(params)
            },
            {
                mRoomList.clear()
                mRoomList.addAll(it.records)
            },{
                mRoomList.clear()
                getRoomListError.value = true
            }
        )
    }


    /**
     * deleteSuccess is reset first, so a later true marks this call's success. With no ids marked,
     * the method returns before making any request.
     */
    fun deleteRoomDoc(){
        deleteSuccess.value = false
        val params = hashMapOf<Any, Any>()
        if (deleteList.value.size > 0){
            params["idList"] = deleteList.value
        }else{
            return
        }
        request({
                ApiServiceHolder.getService()
                    .deleteHouseholdAudit(params)
            },
            {
                deleteSuccess.value = true
                ToastUtils.show(BaseApp.mContext.getString(R.string.delete_success))
            },{
                // A failure shows the error's message, or an empty string when it has none.
                ToastUtils.show(it.message ?: "")
            }
        )
    }

    /**
     * 添加
     */
    fun addRoomDoc() {
        val params = hashMapOf<Any, Any>()
        params["phone"] = phone.value
        params["name"] = name.value
        params["source"] = 2
        // The selected identity label is turned into a household type code. For example, the
        // identity_family text becomes HouseHoldType.Family.type.
        params["householdType"] = getIdentity(mSelectedIdentity.value)
        params["roomId"] = roomName.value?.id  ?: ""
        ViewModels.appViewModel.mUserInfo.value?.let {
            params["villageId"] = it.villageId
        }

        request({
                ApiServiceHolder.getService()
                    .saveHouseholdAudit(params)
            },
            {
                // addSuccess is set and the response is shown as a toast only when the response is
                // a String. Any other response type leaves addSuccess false.
                if (it is String) {
                    ToastUtils.show(it)
                    addSuccess.value = true
                }
            },{
                ToastUtils.show(it.message ?: "")
            }
        )
    }

    /**
     * Matches the label against each localized identity string in turn. A label that matches none
     * falls back to the Master type.
     */
    fun getIdentity(name: String): Int{
        return when(name){
            ResUtils.getString(R.string.identity_master) -> {
                HouseHoldType.Master.type
            }
            ResUtils.getString(R.string.identity_family) -> {
                HouseHoldType.Family.type
            }
            ResUtils.getString(R.string.identity_tenants) -> {
                HouseHoldType.Tenant.type
            }
            ResUtils.getString(R.string.identity_visitor) -> {
                HouseHoldType.Visitor.type
            }
            ResUtils.getString(R.string.identity_security) -> {
                HouseHoldType.Manager.type
            }
            else -> {
                HouseHoldType.Master.type
            }
        }
    }

    /**
     * Inverse of the label lookup above. A code that matches no known type returns the master
     * label.
     */
    fun getIdentity(type: Int): String{
        return if (type == HouseHoldType.Master.type) {
            BaseApp.mContext.getString(R.string.identity_master)
        } else if (type == HouseHoldType.Family.type) {
            BaseApp.mContext.getString(R.string.identity_family)
        } else if (type == HouseHoldType.Tenant.type) {
            BaseApp.mContext.getString(R.string.identity_tenants)
        } else if (type == HouseHoldType.Visitor.type) {
            BaseApp.mContext.getString(R.string.identity_visitor)
        } else if (type == HouseHoldType.Manager.type) {
            BaseApp.mContext.getString(R.string.identity_security)
        } else {
            BaseApp.mContext.getString(R.string.identity_master)
        }
    }

    /**
     * 修改
     */
    fun modifyRoomDoc() {
        // Builds the same fields as addRoomDoc plus the record id taken from mId.
        val params = hashMapOf<Any, Any>()
        params["householdType"] = getIdentity(mSelectedIdentity.value)
        params["id"] = mId.value
        params["name"] = name.value
        params["phone"] = phone.value
        params["source"] = 2
        ViewModels.appViewModel.mUserInfo.value?.let {
            params["villageId"] = it.villageId
        }
        params["roomId"] = roomName.value?.id  ?: ""
        request({
                ApiServiceHolder.getService()
                    .updateHouseholdAudit(params)
            },
            {
                ToastUtils.show(BaseApp.mContext.getString(R.string.modify_success))
                // Modify reuses the addSuccess flag and, unlike add, sets it on any successful
                // response.
                addSuccess.value = true
            },{
                ToastUtils.show(it.message ?: "")
            }
        )
    }

}
