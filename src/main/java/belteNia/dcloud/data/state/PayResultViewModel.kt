/*
 * Drives a pay-result screen that can restart a payment and show group-buy invite rewards.
 * updateParameter stores the order's PayParameterEntity and, for group buys, fetches invite info
 * into mInviteEntity. repay sends the stored orderSn with a pay type taken from the wechatPay
 * flag. It then writes the returned orderSn back into payParameterEntity and hands the returned
 * form to PayUtils for WeChat or Alipay. mLoading is set before the repay request and cleared on
 * both success and failure.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.getValue
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.third.pay.PayUtils
import belteNia.dcloud.third.pay.bean.WeiXinPay
import storage.ParkStore
import logging.Logger2
import util.ToastUtils

class PayResultViewModel : BaseViewModel() {
    val wechatPay = mutableStateOf(true)
    val aliPay = mutableStateOf(false)
    var payParameterEntity by mutableStateOf(PayParameterEntity(orderSn = ""))
    val mInviteEntity = mutableStateOf(
        InviteEntity(
            reduceAmount = "0.0",
            rewardPrice = "0.0"
        )
    )

    fun getInviteInfo(groupBuyId: String) {
        val params = HashMap<Any, Any>()
        params["promotionId"] = groupBuyId
        // Runs the request, then either the success or the error callback
        request({
            ApiServiceHolder.getService().getUserInviteList(params)
        }, {
            mInviteEntity.value = it
        }, {
        })
    }

    fun repay() {
        val params = HashMap<Any, Any>()
        params["orderSn"] = payParameterEntity.orderSn ?: ""
        // payType is 1 when wechatPay is true and 2 otherwise; aliPay is not read here, so only
        // wechatPay picks the channel.
        params["payType"] = if (wechatPay.value) 1 else 2
        mLoading.value = true
        request({
            if (wechatPay.value) ApiServiceHolder.getService().payAgainWeiXin(params)
            else ApiServiceHolder.getService().payAgainString(params)
        }, { result ->
            mLoading.value = false

            // wechatPay.value is read again after the request returns, so changing it in between
            // would send the result down the other branch.
            if (wechatPay.value) {
                try {
                    val resultJson = try {
                        Gson().toJson(result)
                    } catch (e: Exception) {
                        ""
                    }
                    Logger2.logger("wechat---------->$resultJson")
                    val wechatResult = result.form as WeiXinPay
                    payParameterEntity = payParameterEntity.copy(orderSn = result.orderSn)
                    val parameterJson = try {
                        Gson().toJson(payParameterEntity)
                    } catch (e: Exception) {
                        ""
                    }
                    // The updated parameters are saved under pay_order_parameter before WeChat Pay
                    // is launched; if serialization throws, an empty string is stored instead.
                    ParkStore.putString("pay_order_parameter", parameterJson)
                    PayUtils.wechatPay(wechatResult)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val aliPayResult = result.form as String
                Logger2.logger("wechat---------->$aliPayResult")
                payParameterEntity = payParameterEntity.copy(orderSn = result.orderSn)
                PayUtils.aliPay(payParameterEntity, aliPayResult)
            }
        }, {
            mLoading.value = false
            ToastUtils.show(it.message ?: "")
        })
    }

    fun updateParameter(data: PayParameterEntity) {
        payParameterEntity = data
        // A null groupBuyId is sent as an empty promotionId; orders that are not group buys leave
        // mInviteEntity at its 0.0 defaults.
        if (data.isGroupBuy) getInviteInfo(data.groupBuyId ?: "")
    }
}
