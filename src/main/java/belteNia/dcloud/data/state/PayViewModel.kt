/*
 * Holds the checkout screen's order state as Compose observable values and sends it to the server
 * to get coupons, addresses, pickup data and orders. Two flags pick one of three modes: opening a
 * group buy, joining a group buy, or a plain purchase. The fetch methods fill the address,
 * contact, invite and coupon states that generateOrder later reads into its request map. A
 * successful order then either marks a zero-amount payment or hands the returned form to the
 * WeChat or Alipay launcher in PayUtils.
 */
package belteNia.dcloud.data.state

import app.startup.CurrentUser
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.ApiServiceHolder
import app.startup.ViewModels
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import storage.ParkStore
import logging.Logger2
import util.ToastUtils
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.bean.GroupBuyOrderListData
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.bean.SkuListData
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.third.pay.PayUtils
import belteNia.dcloud.third.pay.bean.WeiXinPay

/**
 * Every request uses the inherited request helper: the first lambda makes the call, the second
 * gets the result and the trailing lambda gets the error.
 */
class PayViewModel : BaseViewModel() {
    //是否选择是拼团商品
    val isGroupBuyStatus = mutableStateOf(false)

    //是否是开团的拼团商品
    val isOpenGroupBuyStatus = mutableStateOf(false)

    //是否选中，配送，自提
    var pickType by mutableStateOf(0)

    //拼团id或者开团id
    val groupBuyId = mutableStateOf("")

    //微信支付
    val wechatPay = mutableStateOf(true)

    //支付宝支付
    val aliPay = mutableStateOf(false)

    //商品总金额
    val totalPrice = mutableStateOf(0.0)

    //优惠后的价格
    val discountPrePrice = mutableStateOf(0.0)

    //全部商品
    val mSkuList = mutableStateListOf<Sku>()

    //所有优惠券
    val goodsCanUseCouponList = mutableStateListOf<CouponEntity>()


    //选择中的优惠券id
    val selectedCouponId = mutableStateOf("")

    //选择的优惠券
    val selectedCouponEntity = mutableStateOf(CouponEntity())

    //选择的配送地址
    val mAddress = mutableStateOf(UserAddress(""))

    //小区拼团的地址
    val mPickAddressData = mutableStateOf(UserAddress(""))

    //拼团联系人
    val mPickAddressContact = mutableStateOf(PickContactEntity(null, 0L, ""))

    //开团拼团联系人
    val mOpenGroupPickAddress = mutableStateOf(PickContactEntity(null, 0L, ""))

    //开团拼团自提点
    val mOpenGroupPickSelfAddress = mutableStateOf("")

    //开团拼团版提时间
    val mOpenGroupPickTime = mutableStateOf("")

    //0元支付是否成功
    val zeroPaySuccess = mutableStateOf(false)
    /**
     * Set together with zeroPaySuccess, and always before it, so anything reacting to the flag can
     * already read the order number.
     */
    val zeroPaySuccessOrderSn = mutableStateOf("")

    //拼单寻情况
    val mInviteEntity = mutableStateOf(InviteEntity(0, 0, "0.0"))

    //创建订单
    fun generateOrder() {
        // Builds one parameter map, and its keys depend on the mode; the payment and coupon keys
        // added after the branches are the same in all modes.
        val mMap = HashMap<Any, Any>()
        //如果是拼团模式
        if (isOpenGroupBuyStatus.value) {
            // Opening a group buy does no pickup or contact checks, and the village comes from the
            // app-wide user info, or is blank when that is null.
            mMap["promotionId"] = groupBuyId.value
            mMap["orderType"] = 3
            val skuList = ArrayList<GroupBuyOrderListData>()
            mSkuList.forEach {
                skuList.add(GroupBuyOrderListData(it.userBuyCount,skuId = it.skuId))
            }
            mMap["skuList"] = skuList
            //如果是拼团的商品数据信息
            val userInfo = ViewModels.appViewModel.mUserInfo.value
            mMap["villageId"] = userInfo?.villageId ?:""

        } else if (isGroupBuyStatus.value) {
            //自提
            if (pickType != 1) {
                // pickType 1 means delivery, so any other value, including the default 0, takes
                // this pickup path and must have a pickup location and a contact name before any
                // request is sent.
                if (mPickAddressData.value.id.isNullOrBlank()){
                    ToastUtils.showToast("\u8bf7\u9009\u62e9\u81ea\u63d0\u70b9")
                    return
                }
                if (mPickAddressContact.value.userName.isNullOrBlank()){
                    ToastUtils.showToast("\u8bf7\u586b\u5199\u6536\u8d27\u4eba\u8054\u7cfb\u65b9\u5f0f")
                    return
                }
                mMap["pickLocationId"] = mPickAddressData.value.id ?: ""
                mMap["userContactItemId"] = mPickAddressContact.value.id ?: ""
                mMap["villageId"] = mPickAddressData.value.villageId
                mMap["villageName"] = mPickAddressData.value.villageName ?: ""

            } else {//配送

                // For delivery only the address id is sent; a blank id is sent when no address has
                // been loaded yet.
                mMap["userAddressId"] = mAddress.value.id ?: ""
            }
            mMap["promotionId"] = groupBuyId.value
            mMap["orderType"] = 3
            val skuList = ArrayList<GroupBuyOrderListData>()
            mSkuList.forEach {
                skuList.add(GroupBuyOrderListData(it.userBuyCount,skuId = it.skuId))
            }
            mMap["skuList"] = skuList
        } else {
            // Plain purchase uses only the first item, so the list must not be empty. It sends the
            // item's id, while the group modes send skuId.
            val skuData = mSkuList[0]
            mMap["skuId"] = skuData.id ?: ""
            mMap["goodsNum"] = skuData.userBuyCount
            mMap["userAddressId"] = mAddress.value.id ?: ""
        }
        // 1 when WeChat is selected, otherwise 2; the same flag later chooses the endpoint and how
        // the returned form is read.
        mMap["payType"] = if (wechatPay.value) 1 else 2
        mMap["source"] = 1
        // The coupon key is added only for a non-blank couponId, so the default CouponEntity sends
        // no coupon.
        if (selectedCouponEntity.value.couponId.isNullOrBlank().not()){
            // 选择了优惠券时传入优惠券id
            mMap["couponId"] = selectedCouponEntity.value.couponId ?: ""
        }
        // Both the success and the error lambda clear this loading flag.
        mLoading.value = true
        //如果是微信支付
        request(block = {
            if (wechatPay.value) {
                //调用服务器创建订单呢
                ApiServiceHolder.getService().generateOrderWeiXin(mMap)
            } else {
                //支付宝接口
                ApiServiceHolder.getService().generateOrderString(mMap)
            }
        }, { info ->
            mLoading.value = false
            // 0元支付
            if (info.zeroStatus == 1){
                // When zeroStatus is 1 the order needs no payment, so neither payment launcher is
                // called.
                zeroPaySuccessOrderSn.value = info.orderSn
                zeroPaySuccess.value = true
            }else if (wechatPay.value) {//如果是微信支付
                // The cast of the form sits inside this try, so a form of another type is only
                // printed and no WeChat payment starts.
                try {
                    val infoJson = try {
                        Gson().toJson(info)
                    } catch (e: Exception) {
                        ""
                    }
                    Logger2.log("wechat---------->$infoJson")
                    // The WeChat endpoint returns its form as a WeiXinPay object, while the Alipay
                    // path reads it as a String.
                    val wxPay = info.form as WeiXinPay
                    //缓存订单信息
                    val payParameterEntity = PayParameterEntity(
                        false,
                        isOpenGroupBuyStatus.value || isGroupBuyStatus.value,
                        groupBuyId.value,
                        info.orderSn
                    )
                    // For WeChat the order parameters are stored under this key before the payment
                    // launches; for Alipay they go straight to PayUtils.aliPay instead.
                    ParkStore.put("pay_order_parameter", payParameterEntity)
                    PayUtils.wechatPay(wxPay)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {//如果是支付宝支付
                val aliPayInfo = info.form as String
                Logger2.log("wechat---------->$aliPayInfo")
                val payParameterEntity = PayParameterEntity(
                    false,
                    isOpenGroupBuyStatus.value || isGroupBuyStatus.value,
                    groupBuyId.value,
                    info.orderSn
                )
                PayUtils.aliPay(payParameterEntity, aliPayInfo)
            }
        }) {
            mLoading.value = false
            ToastUtils.showToast(it.message ?: "")
        }
    }

    /**
     * 配送方式需要的收货地址信息
     */
    fun getAddress() {
        val mMap = HashMap<Any, Any>()
        request(block = {
            ApiServiceHolder.getService().listAddressBook(mMap)
        }, {
            // Picks the entry with isDefault equal to 1, or else the first entry; an empty or null
            // list leaves the current address as it is, and errors are ignored.
            if (!it.list.isNullOrEmpty()) {
                val info = it.list.find { it.isDefault == 1 }
                if (info != null) {
                    mAddress.value = info
                }
                if (it.list.isNotEmpty() && info == null) {
                    if (it.list.size > 0) mAddress.value = (it.list[0])
                }
            }
        }) {}
    }

    /**
     * 点击获取拼团配送自提地址
     */
    fun getGroupAddressList() {
        val mMap = HashMap<Any, Any>()
        // Only the first pickup location returned is kept. An empty list leaves the previous value
        // in place.
        mMap["promotionId"] = groupBuyId.value
        val info = ViewModels.appViewModel.mUserInfo.value
        mMap["villageId"] = info?.villageId ?: ""
        request(block = {
            ApiServiceHolder.getService().listPickLocations(mMap)
        }, {
            if (it.list.isNotEmpty()) {
                mPickAddressData.value = it.list.first()
            }
        }) {
            ToastUtils.showToast(it.message ?: "")
        }
    }

    /**
     * 获取拼团联系人方式
     */
    fun getGroupBuyContact() {
        val mMap = HashMap<Any, Any>()
        // The village id is sent only when opening a group buy.
        if (isOpenGroupBuyStatus.value) {
            val info = CurrentUser.userInfo()
            mMap["villageId"] = info?.villageId ?: ""
        }
        request(block = {
            ApiServiceHolder.getService().getPickContact(mMap)
        }, {
            // The flag is read again when the response arrives, so the result goes to the
            // open-group contact or the join-group contact according to its value at that time.
            if (isOpenGroupBuyStatus.value) {
                mOpenGroupPickAddress.value = it
            } else {
                mPickAddressContact.value = it
            }
        }) {
            ToastUtils.showToast(it.message ?: "")
        }
    }

    /**
     * 获取拼团邀请信息
     */
    fun getInviteInfo() {
        val mMap = HashMap<Any, Any>()
        // Depends on groupBuyId already being set; a blank id is sent as it is.
        mMap["promotionId"] = groupBuyId.value
        request(block = {
            ApiServiceHolder.getService().getUserInviteList(mMap)
        }, {
            mInviteEntity.value = it
        }) {}
    }


    /**
     * 查询商品可用优惠券数据
     */
    fun queryCoupon(){
        // An empty item list sends no request and leaves the previous coupon list in place.
        if (mSkuList.isEmpty()) return
        val mMap = HashMap<Any, Any>()
        // This checks isGroupBuyStatus before isOpenGroupBuyStatus, the reverse of generateOrder,
        // so with both flags true the two methods build different maps.
        if (isGroupBuyStatus.value){//普通拼团
            mMap["promotionId"] = groupBuyId.value
            // Joining a group buy also sends the contact id, so coupons should be queried after
            // getGroupBuyContact has filled it.
            mMap["userContactItemId"] = mPickAddressContact.value.id ?: ""
            val skuList = ArrayList<SkuListData>()
            mSkuList.forEach {
                skuList.add(SkuListData(it.userBuyCount,it.skuId ?:""))
            }
            mMap["skuList"] = skuList
        }else if (isOpenGroupBuyStatus.value){//开团拼团
            mMap["promotionId"] = groupBuyId.value
            val skuList = ArrayList<SkuListData>()
            mSkuList.forEach {
                skuList.add(SkuListData(it.userBuyCount,it.skuId ?:""))
            }
            mMap["skuList"] = skuList
        }else{//普通购买
            // Plain purchase sends the first item's id and count, as generateOrder does.
            mMap["goodsNum"] = mSkuList[0].userBuyCount
            mMap["skuId"] = mSkuList[0].id ?: ""
        }
        mLoading.value = true
        request(block = {
            if (isGroupBuyStatus.value || isOpenGroupBuyStatus.value){
                ApiServiceHolder.getService().listPromotionCoupons(mMap)
            }else{
                ApiServiceHolder.getService().getUsableCoupons(mMap)
            }
        }, {
            mLoading.value = false
            // On success the list is cleared and refilled in full; on failure the old coupons
            // stay.
            goodsCanUseCouponList.clear()
            goodsCanUseCouponList.addAll(it.list)
        }) {
            mLoading.value = false
        }
    }
}
