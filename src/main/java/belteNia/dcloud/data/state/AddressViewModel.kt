/*
 * Holds Compose-observable state for an address book screen: a form for adding or editing one
 * address, the saved address list, and a level-by-level area picker. The picker adds one level to
 * mTabAddressList per item click and loads the next level's options into mCurrentAddressList
 * through getAddressByCode; a tab click cuts the picked levels back and reloads. saveSelectedData
 * copies the picked levels into mSelectedTabAddress, which addAddress maps into province, city,
 * district and street fields of the save request. setEditUserAddress preloads the form from an
 * existing address, and isEditAddress decides whether the save request carries an id.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.ApiServiceHolder
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AddressEntity
import belteNia.dcloud.data.bean.AddressEntityByCodeList
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.bean.UserAddressList
import logging.Logger2
import util.ToastUtils

class AddressViewModel : BaseViewModel() {

    val addressName = mutableStateOf("")
    val addressPhone = mutableStateOf("")
    val addressArea = mutableStateOf("")
    val addressDetail = mutableStateOf("")
    val addressIsDefault = mutableStateOf(false)
    val isEditAddress = mutableStateOf(false)
    val addressListIsSelectAddressStatus = mutableStateOf(false)
    val refreshStatus = mutableStateOf(false)
    /**
     * Set to true after a successful save or delete; nothing in this class sets it back to false.
     */
    val mEdieSuccess = mutableStateOf(false)
    /**
     * The address being edited; its id is sent by addAddress in edit mode and by deleteAddress,
     * and a successful save replaces it with the server's response.
     */
    val editUserAddress: MutableState<UserAddress> = mutableStateOf(UserAddress())
    val deleteAddressDialogShow = mutableStateOf(false)

    val mUserAddressList = mutableStateListOf<UserAddress>()
    val mAddressListIsEmpty = mutableStateOf(false)

    val mTabAddressList = mutableStateListOf<AddressEntity>()
    val mCurrentAddressList = mutableStateListOf<AddressEntity>()   // 当前显示的地址列表
    val mSelectedAreaCode = mutableStateOf("")
    val mSelectedTabAddress = mutableStateListOf<AddressEntity>()

    //获取地址
    private fun getAddressByCode(type: Int, code: String? = "") {
        val map = HashMap<Any, Any>()
        map["type"] = type
        // A null or blank code is left out, so the first-level request made by initAddressData
        // sends only type 1.
        if (!code.isNullOrBlank()) {
            map["code"] = code
        }
        // Success replaces the shown options; the empty failure callback leaves the previous
        // options in place.
        request({
            ApiServiceHolder.service.listAddresses(map)
        }, { it: AddressEntityByCodeList ->
            mCurrentAddressList.clear()
            mCurrentAddressList.addAll(it.list)
        }, {
        })
    }

    //添加地址
    fun addAddress() {
        val map = HashMap<Any, Any>()
        // The id is sent only in edit mode, and a null id is sent as an empty string.
        if (isEditAddress.value) {
            map["id"] = editUserAddress.value.id ?: ""
        }
        // Checks run in order and the first failure shows its toast and returns before any request
        // is made.
        if (addressName.value.isBlank()) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_msg_name_required))
            return
        }
        if (addressPhone.value.isBlank()) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_msg_phone_required))
            return
        } else if (addressPhone.value.length != 11) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_msg_phone_invalid))
            return
        }
        // At least province, city and district must be chosen; a street level is optional.
        if (mSelectedTabAddress.size < 3) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_msg_area_required))
            return
        }
        if (addressDetail.value.isBlank()) {
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_msg_detail_required))
            return
        }
        map["name"] = addressName.value
        map["mobile"] = addressPhone.value
        // The index picks the level: 0 province, 1 city, 2 district, 3 street. With three entries
        // no street keys are sent, and entries past index 3 match no branch and are skipped.
        mSelectedTabAddress.forEachIndexed { typeIndex, addressEntity ->
            when (typeIndex) {
                0 -> {
                    map["provinceName"] = addressEntity.name ?: ""
                    map["provinceCode"] = addressEntity.code ?: ""
                }

                1 -> {
                    map["cityName"] = addressEntity.name ?: ""
                    map["cityCode"] = addressEntity.code ?: ""
                }

                2 -> {
                    map["districtName"] = addressEntity.name ?: ""
                    map["districtCode"] = addressEntity.code ?: ""
                }

                3 -> {
                    map["streetName"] = addressEntity.name ?: ""
                    map["streetCode"] = addressEntity.code ?: ""
                }
            }
        }
        map["address"] = addressDetail.value
        // The default flag is sent as 1 or 0, matching the isDefault == 1 check in
        // setEditUserAddress.
        map["isDefault"] = if (addressIsDefault.value) 1 else 0

        request({
            ApiServiceHolder.service.saveOrEditAddress(map)
        }, { it: UserAddress ->
            mEdieSuccess.value = true
            editUserAddress.value = it
            if (isEditAddress.value) {
                ToastUtils.showToast(BaseApp.mContext.getString(R.string.update_success))
            } else {
                ToastUtils.showToast(BaseApp.mContext.getString(R.string.address_book_add_success))
            }
        }, {
            ToastUtils.showToast(it.message ?: "")
        })
    }

    //删除地址
    fun deleteAddress() {
        val map = HashMap<Any, Any>()
        val list = ArrayList<String>()
        // A null id is sent as an empty string inside a one-element id list.
        list.add(editUserAddress.value.id ?: "")
        map["ids"] = list

        request({
            ApiServiceHolder.service.batchDeleteAddresses(list)
        }, {
            mEdieSuccess.value = true
            ToastUtils.showToast(BaseApp.mContext.getString(R.string.edit_success))
        }, {
            ToastUtils.showToast(it.message ?: "")
        })
    }

    //地址本列表
    fun getUserAddressList() {
        val map = HashMap<Any, Any>()
        request({
            ApiServiceHolder.service.listAddressBook(map)
        }, { it: UserAddressList ->
            refreshStatus.value = false
            // An empty result only sets the flag; mUserAddressList keeps whatever it held before.
            if (it.list.isEmpty()) {
                mAddressListIsEmpty.value = true
            } else {
                mUserAddressList.clear()
                mUserAddressList.addAll(it.list)
                mAddressListIsEmpty.value = false
            }
        }, {
            refreshStatus.value = false
        })
    }

    //初始化所有地址数据
    fun initAddressData() {
        // Drops any picked levels and loads the first level with no parent code.
        mTabAddressList.clear()
        getAddressByCode(1, "")
    }

    private fun getChildData(
        code: String?, loop: List<AddressEntity>,
    ): List<AddressEntity>? {
        loop.forEach {
            if (code == it.code) {
                return it.children
            }
        }
        return emptyList()
    }

    //编辑地址数据
    fun setEditUserAddress(userAddress: UserAddress) {
        editUserAddress.value = userAddress
        addressName.value = userAddress.name ?: ""
        addressPhone.value = userAddress.mobile ?: ""
        // Names are joined with no separator, null parts become empty, and a trailing space is
        // added.
        addressArea.value =
            userAddress.provinceName.orEmpty() +
                    userAddress.cityName.orEmpty() +
                    userAddress.districtName.orEmpty() +
                    userAddress.streetName.orEmpty() + " "
        // Always appends four entries, including a street entry whose code and name may be null.
        // Entries already in the list are cleared first.
        mSelectedTabAddress.clear()
        mSelectedTabAddress.add(
            AddressEntity(
                code = userAddress.provinceCode, name = userAddress.provinceName
            )
        )
        mSelectedTabAddress.add(
            AddressEntity(
                code = userAddress.cityCode, name = userAddress.cityName
            )
        )
        mSelectedTabAddress.add(
            AddressEntity(
                code = userAddress.districtCode, name = userAddress.districtName
            )
        )
        mSelectedTabAddress.add(
            AddressEntity(
                code = userAddress.streetCode, name = userAddress.streetName
            )
        )
        addressDetail.value = userAddress.address ?: ""
        // Only the value 1 counts as default; null or any other number gives false.
        addressIsDefault.value = userAddress.isDefault == 1
    }

    //点击item 后更新数据
    fun itemClickUpdateData(entity: AddressEntity) {
        // The level requested is the new size plus one. After the province is picked the size is
        // 1, so type 2 is requested with the province code. At size 4 nothing is fetched and the
        // pick is complete.
        mTabAddressList.add(entity)
        if (mTabAddressList.size < 4) {
            getAddressByCode(mTabAddressList.size + 1, entity.code)
        }
    }

    //点击tab后更新数据
    fun tabClickUpdateData(index: Int) {
        // Removes entries from the end down to index, keeping the levels before it. With three
        // entries and index 1, entries 2 and 1 go, the province stays, and type 2 is fetched with
        // its code. Index 0 empties the list and fetches type 1 with an empty code.
        for (i in mTabAddressList.size - 1 downTo index) {
            mTabAddressList.removeAt(i)
        }
        getAddressByCode(index + 1, if (mTabAddressList.isEmpty()) "" else mTabAddressList.last().code)
    }

    //user click selected finished
    //全部获取成功后保存选中的地址
    fun saveSelectedData() {
        val sb = StringBuilder()
        mTabAddressList.forEach {
            // A null name is appended as the text "null" by StringBuilder.
            sb.append(it.name)
        }
        addressArea.value = sb.toString()
        // Replaces the selection with the picked levels, which addAddress later checks for at
        // least three entries.
        mSelectedTabAddress.clear()
        mSelectedTabAddress.addAll(mTabAddressList)
        mSelectedTabAddress.forEach {
            Logger2.log("selected address------>${it.name}")
        }
    }
}
