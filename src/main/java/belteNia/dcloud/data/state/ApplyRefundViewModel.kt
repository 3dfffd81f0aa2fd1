/*
 * Drives an after-sale refund form. getSkuPrice loads the order item for orderItemSn and stores
 * the refundable ceiling, getReason fills the reason list, upLoadPics sends the chosen images, and
 * apply checks the inputs and then submits. The fields are Compose state, so the UI recomposes
 * when they change. orderItemSn must be set before getSkuPrice, and apply checks the user's amount
 * against the price that call stored. Upload and submit share commitStatus to report their
 * progress and outcome.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.RefundReasonEntity
import belteNia.dcloud.data.type.PublishStatus
import util.ToastUtils

class ApplyRefundViewModel : BaseViewModel() {

    val refundPercentPercent = mutableStateOf(0)

    var orderItemSn = mutableStateOf("")

    val orderItem = mutableStateOf(OrderItem())

    /**
     * When true, apply also sends isAgainId as the id parameter, so isAgainId must be set for a
     * repeat application.
     */
    var isAgainApply = mutableStateOf(false)

    var isAgainId = mutableStateOf("")

    /**
     * 售后说明
     */
    val refundContent = mutableStateOf("")

    /**
     * Placeholder until the user picks a reason; apply sends its id as reason even if it was never
     * changed.
     */
    val refundSelectedReason = mutableStateOf(RefundReasonEntity(false, "", ""))

    val mRefundReasonList = mutableStateListOf<RefundReasonEntity>()

    /**
     * 上传图片有的数据
     */
    val mPics = mutableStateOf("")

    /**
     * Becomes StartPublish when an upload starts, PublishFail if the upload or the submit fails,
     * and PublishSuccess after a successful submit.
     */
    val commitStatus = mutableStateOf(PublishStatus.PublishInit)

    /**
     * 退款金额
     */
    val userInputPrice = mutableStateOf(TextFieldValue(""))
    /**
     * Falls back to "0.0" when the server returns no applyRefundPrice.
     */
    val totalPrice = mutableStateOf("0.0")
    val buyerResilienceCoinRichText = mutableStateOf("")

    val canEdit = mutableStateOf(true)


    /**
     * Stores the returned item, then calls setApplyRefundNum on it before copying its
     * applyRefundPrice into totalPrice.
     */
    fun getSkuPrice() {
        val params = HashMap<Any, Any>()
        params["orderItemSn"] = orderItemSn.value
        request({
            ApiServiceHolder.service.applyAfterSale(params)
        }, success = {
            orderItem.value = it
            it.setApplyRefundNum()
            totalPrice.value = it.applyRefundPrice ?: "0.0"
        }, error = {
            ToastUtils.showToast(it.message?:"")
        })
    }

    fun getReason() {
        val params = HashMap<Any, Any>()
        request({
            ApiServiceHolder.service.listRefundReasons(params)
        }, success = {
            if (it.list.isNotEmpty()) {
                // The list is replaced only on a non-empty result, so an empty response keeps the
                // earlier reasons, and clearing first stops repeated calls from adding duplicates.
                mRefundReasonList.clear()
                mRefundReasonList.addAll(it.list)
            }
        }, error = {})
    }

    /**
     * Parameters are filled before validation, but nothing is sent until every check passes.
     */
    fun apply() {
        val params = HashMap<Any, Any>()
        params["orderItemSn"] = orderItem.value.orderItemSn?:""
        params["reason"] = refundSelectedReason.value.id

        if (isAgainApply.value) {
            params["id"] = isAgainId.value
        }

        params["num"] = orderItem.value.applyRefundNum //退货份数

        params["applyRefundPrice"] = userInputPrice.value.text //总金额

        if (!refundContent.value.isBlank()) {
            params["problemDesc"] = refundContent.value
        }

        // The checks run in order: blank, non-numeric, zero, then above the ceiling; the first
        // failure shows a toast and stops. With a ceiling of 50.00, "60" fails the range check and
        // "50" passes.
        if (userInputPrice.value.text.isBlank()) {
            ToastUtils.showToast("退款金额不能为空")
            return
        }

        val inputPrice = userInputPrice.value.text.toDoubleOrNull()
        if (inputPrice == null) {
            ToastUtils.showToast("退款金额格式不正确")
            return
        }

        if (inputPrice == 0.0) {
            ToastUtils.showToast("退款金额不能为零")
            return
        }

        // A missing or blank applyRefundPrice makes the ceiling 0.0, so any positive amount is
        // then rejected.
        val orderApplyPrice = if (orderItem.value.applyRefundPrice.isNullOrBlank()) {
            0.0
        } else {
            orderItem.value.applyRefundPrice!!.toDouble()
        }

        if(inputPrice>orderApplyPrice){
            ToastUtils.showToast("退款金额超出范围")
            return
        }

        // Reasons flagged with requirePicBol need both a description and uploaded images.
        if(refundSelectedReason.value.requirePicBol){
            if (refundContent.value.isBlank()) {
                ToastUtils.showToast("请填写售后说明")
                return
            }

            if (mPics.value.isBlank()) {
                ToastUtils.showToast("请上传图片凭证")
                return
            }
        }

        if (!mPics.value.isBlank()) {
            params["afterSaleImage"] = mPics.value
        }

        request({
            ApiServiceHolder.service.saveAfterSaleApply(params)
        }, success = {
            ToastUtils.showToastByRes(R.string.refund_submitsuc)
            commitStatus.value = PublishStatus.PublishSuccess
        },error = {
            ToastUtils.showToast(it.message?:"")
            commitStatus.value = PublishStatus.PublishFail
        })
    }


    //上传图片
    fun upLoadPics(filePaths: List<String>) {
        // Each file becomes a part named "file" that carries its own file name, and the text tag
        // "refund" is sent beside the parts.
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val parts = mutableListOf<MultipartBody.Part>()
        filePaths.forEach {
            val file = File(it)
            val requestBody = file.asRequestBody(mediaType)
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            parts.add(part)
        }
        val tag = "refund".toRequestBody(mediaType)
        // Set before the request so the UI can show progress while the upload runs.
        commitStatus.value = PublishStatus.StartPublish
        request({
            ApiServiceHolder.service.uploadMultipleFiles(tag, parts)
        }, success = {
            viewModelScope.launch {
                // The upload result and this view model are handed to UploadPicsJoiner, which runs
                // inside viewModelScope.
                UploadPicsJoiner(it, this@ApplyRefundViewModel)()
            }
        },error = {
            commitStatus.value = PublishStatus.PublishFail
            it.message?.let {
                ToastUtils.showToast(it)
            }
        })
    }
}
