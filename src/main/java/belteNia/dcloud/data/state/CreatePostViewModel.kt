/*
 * Collects post form input in state flows, validates it by post type, and submits it as a
 * key-value map to saveCommunity. Progress goes out through mPublishStatus: ParamProblem when a
 * check fails, StartPublish before a request, then PublishSuccess or PublishFail. upLoadPics sends
 * local image files as multipart parts and passes the response to EmitUploadedPics.
 * publishCommunity reads images only from its pics argument and never from mPics.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.databind.IntObservableField
import com.base.jetpackmvvm.ext.request
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import belteNia.dcloud.R.string
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.type.PublishStatus
import belteNia.dcloud.data.type.PublishType
import app.startup.ViewModels.appViewModel
import util.ToastUtils
import logging.Logger2
import app.util.formatTwoDecimals
import belteNia.dcloud.R

/*
*
* 发帖: 校验并提交发布参数, 上传图片
*
* */
class CreatePostViewModel : BaseViewModel() {

    //标题
    val mTitleContent = MutableStateFlow<String>("")

    //内容
    val mContent = MutableStateFlow<String>( "")

    //价格
    val mPrice = MutableStateFlow<String>("")

    //联系人
    val mContactPerson = MutableStateFlow<String>("")

    //活动-活动地点
    val mActivityAddress = MutableStateFlow<String>("")

    //活动-参与人数
    val mActivityPersonNum = MutableStateFlow<String>("")

    //联系人电话
    val mContactPhone = MutableStateFlow<String>( "")

    //拍卖-加价幅度
    val mAuctionAddPriceRange = MutableStateFlow<String>( "")

    //拍卖-一口价
    val mAuctionOnePrice = MutableStateFlow<String>( "")

    //图片路径
    val mPics = MutableStateFlow<List<String>>(ArrayList())

    //发布当前状态
    val mPublishStatus = MutableStateFlow<PublishStatus>(PublishStatus.PublishInit)

    //当前发布的类型
    val mPostType = IntObservableField(1)

    //商品分享数据
    val mGoodsShareState = MutableLiveData<GoodsShareEntity?>()
    /**
     * The emit runs in a launched coroutine, so the new status is not set yet when this returns.
     * StateFlow does not notify collectors again for a value equal to the current one.
     */
    private fun setPublishStatus(status: PublishStatus = PublishStatus.PublishInit) {
        viewModelScope.launch {
            mPublishStatus.emit(status)
        }
    }
    /*
    * 发布接口
    */
    fun publishCommunity(isCurrentCommunity: Boolean, type:Int, villageRange:Long = 0, startTime: Long = 0,
                         endTime: Long = 0, registrationDeadline: Long = 0,
                         pics :List<String> = arrayListOf(),
                         ) {
        // Checks run in a fixed order. The first failing check shows a toast and returns, so the
        // map is dropped and later checks are skipped.
        val map = HashMap<Any, Any>()

        //类型
        map["type"] = type

        //内容
        if (!mContent.value.isBlank()) {
            // Content is trimmed here, but for types 4 and 5 the check further down replaces it
            // with the untrimmed value.
            map["content"] = mContent.value.trim()
        }

        //交易类型有标题字段
        //交易价格
        if (type == 2) {
            // For type 2, both price and title are required. The price string is parsed to a
            // Double before formatTwoDecimals formats it.
            if (mPrice.value.isBlank()){
                ToastUtils.showToast("价格不能为空") ; setPublishStatus(PublishStatus.ParamProblem); return
            }else{
                //价格放开两位小数点
                map["price"] = formatTwoDecimals(mPrice.value.toDouble())
            }

            if (mTitleContent.value.isBlank()) {
                ToastUtils.showToast("标题不能为空") ; setPublishStatus(PublishStatus.ParamProblem) ;  return
            } else {
                map["title"] = mTitleContent.value.trim()
            }
        }

        //活动
        if (type == 4) {
            //活动截止时间
            if (registrationDeadline <= 0) { ToastUtils.showToast("活动截止时间不能为空") ; setPublishStatus(PublishStatus.ParamProblem)  ;  return
            } else {
                // Any positive deadline is accepted. The deadline is not compared with the start
                // or end time.
                map["registrationDeadline"] = registrationDeadline
            }

            //活动地址
            if (mActivityAddress.value.isBlank()) {
                ToastUtils.showToast("活动地址不能为空");setPublishStatus(PublishStatus.ParamProblem)  ;  return
            } else {
                map["addres"] = mActivityAddress.value
            }

            //参与人数
            if (mActivityPersonNum.value.isBlank()) {
                ToastUtils.showToast("参与人数不能为空");setPublishStatus(PublishStatus.ParamProblem); return
            } else {
                // The participant count is sent as the raw text, without being parsed as a number.
                map["peopleNumber"] = mActivityPersonNum.value
            }
        }


        //活动或拍卖字段 activity auction标题 内容 联系人 联系电话 开始时间 结束时间
        if (type == 4 || type == 5) {
            //标题
            if(mTitleContent .value.isBlank()){
                ToastUtils.showToast("标题不能为空");setPublishStatus(PublishStatus.ParamProblem); return
            }else{
                // For types 4 and 5 the title is required here. For type 2 it was already required
                // above.
                map["title"] =mTitleContent.value.trim()
            }

            //内容
            if (mContent.value.isBlank()) {
                ToastUtils.showToast("内容不能为空");setPublishStatus(PublishStatus.ParamProblem); return
            } else {
                map["content"] = mContent.value
            }

            //开始时间
            if (startTime <= 0) {
                ToastUtils.showToast("开始时间不正确");setPublishStatus(PublishStatus.ParamProblem); return
            } else {
                // Start and end times must each be greater than zero. Their order is checked only
                // after both have been put into the map.
                map["startDate"] = startTime
            }
            //结束时间判断
            if (endTime <= 0) {
                ToastUtils.showToast("结束时间不正确时间不正确");setPublishStatus(PublishStatus.ParamProblem); return
            } else {
                map["endDate"] = endTime
            }
            //开始时间不能大于等于结束时间
            if (startTime >= endTime) {
                // Equal times are rejected too. For example, start 1000 with end 1000 fails
                // because 1000 >= 1000.
                ToastUtils.showToast("开始时间不能大于结束时间" );setPublishStatus(PublishStatus.ParamProblem); return
            }

            //联系人
            if (mContactPerson.value.isBlank()) { ToastUtils.showToast("联系人不能为空");setPublishStatus(PublishStatus.ParamProblem);  return
            } else {
                map["contact"] = mContactPerson.value
            }
            //联系人电话
            if (mContactPhone.value.isBlank()) {ToastUtils.showToast("联系人电话不能为空");setPublishStatus(PublishStatus.ParamProblem);  return}
            else if (mContactPhone.value.length != 11) {ToastUtils.showToast("联系人电话长度不正确");setPublishStatus(PublishStatus.ParamProblem); return}
            else if (!mContactPhone.value.startsWith("1")) {ToastUtils.showToast("联系人电话格式不正确");setPublishStatus(PublishStatus.ParamProblem);  return}
            else {
                // The phone number must be exactly 11 characters and start with "1". For example,
                // "12345678901" passes, while "2345678901" fails on length. Digits are not
                // checked.
                map["contactNumber"] = mContactPhone.value
            }
        }

        //拍卖字段
        //auction 起拍价格 加价浮动 一口价
        if (type == 5) {
            //起拍价格
            if (mPrice.value.isBlank()) {  ToastUtils.showToast("价格不能为空");setPublishStatus(PublishStatus.ParamProblem); return
            } else {
                map["price"] = formatTwoDecimals(mPrice.value.toDouble())
            }

            //加价浮动
            if (!mAuctionAddPriceRange.value.isBlank()) {
                // The increment is optional. It is only formatted when it is filled in.
                map["incrementPrice"] = formatTwoDecimals(mAuctionAddPriceRange.value.toDouble())
            }

            //一口价
            if (!mAuctionOnePrice.value.isBlank()) {
                //一口价需要大于起拍价
                if (mAuctionOnePrice.value.toDouble() > 0 && mAuctionOnePrice.value.toDouble() > mPrice.value.toDouble()) {
                    // The fixed price must be above zero and strictly above the starting price.
                    // For example, start "100" with fixed "100" is rejected, while "100.5" passes.
                    map["targetPrice"] = formatTwoDecimals(mAuctionOnePrice.value.toDouble())
                } else { ToastUtils.showToast("一口价必须大于起拍价");return }
            }
        }

        // Always sent, and 0 when the caller gives no value.
        map["villageRange"] = villageRange

        //发布范围类型 1 本小区 2 本城市
        if (isCurrentCommunity || type == PublishType.GoodsShare.type) {
            // A goods share always uses range type 1, whatever isCurrentCommunity says.
            map["rangeType"] = 1
        } else {
            map["rangeType"] = 2
            //有用户信息时带上用户所在城市
            appViewModel.mUserInfo.value?.let {
                // cityRange is added only when user info is loaded. A null city name is sent as an
                // empty string.
                map["cityRange"] = it.cityName ?: ""
            }

        }

        //商品分享的特殊字段
        if (type == PublishType.GoodsShare.type) {
            // jumpType and jumpId are added only once setGoodsShareData's value has reached the
            // LiveData.
            mGoodsShareState.value?.let {
                map["jumpType"] = it.jumpType
                map["jumpId"] = it.jumpId
            }
        }

        //交易,活动和拍卖必须传图
        if (type == PublishType.Activity.type || type == PublishType.SecondHand.type
            || type == PublishType.Auction.type) {
            // Only the pics argument is checked. Types Activity, SecondHand and Auction cannot be
            // published without at least one picture.
            if (pics.isEmpty()) {
                ToastUtils.showToast(BaseApp.mContext.getString(R.string.publish_pic_required))
                return
            }
        }
        if (pics.size > 0) {
            // An empty list is left out of the map instead of being sent as an empty pictureList.
            map["pictureList"] = pics
        }

        //必须填内容或图片
        if (pics.size == 0 && mContent.value.isBlank()) {
            // A post needs either pictures or non-blank content. Types 4 and 5 already required
            // content above.
            ToastUtils.showToast(BaseApp.mContext.getString(string.app_affiche_content_error)) ; setPublishStatus(PublishStatus.ParamProblem)
            return
        }

        // StartPublish is set only after every check has passed, right before the network call.
        setPublishStatus(PublishStatus.StartPublish)

        //发布请求接口
        request(
            { ApiServiceHolder.getService().saveCommunity(map) },
            {
                Logger2.d("publish ok")
                // The success branch moves the status to PublishSuccess and shows the saved
                // message.
                setPublishStatus(PublishStatus.PublishSuccess)
                ToastUtils.showToast(BaseApp.mContext.getString(string.app_affiche_save_success))
            },
            {
                Logger2.d("publish fail")
                // The failure branch sets PublishFail and toasts the error message. When the
                // message is null, the toast text is empty.
                setPublishStatus(PublishStatus.PublishFail)
                ToastUtils.showToast(it.message ?: "")
            })
    }


    //发送商品/商家分享数据
    fun setGoodsShareData(goodsShareEntity: GoodsShareEntity) {
        // postValue hands the value to the main thread later, so mGoodsShareState.value may still
        // be the old value right after this call.
        viewModelScope.launch { mGoodsShareState.postValue(goodsShareEntity) }
    }













    fun upLoadPics(filePaths: List<String>) {
        // The same multipart/form-data type is used for every file body and for the id part.
        val mediaType: MediaType = "multipart/form-data".toMediaType()

        //服务器的part 数据(上传的图片)
        val parts: MutableList<MultipartBody.Part> = mutableListOf<MultipartBody.Part>()
        filePaths.forEach {
            val file = File(it)
            val fileName = file.name
            val fileToJson = file.asRequestBody(mediaType)
            // Each file becomes a part named "file" that carries its own file name. An empty path
            // list sends no file parts.
            parts.add(MultipartBody.Part.createFormData("file", fileName, fileToJson))
        }

        //上传图片请求接口
        val id = "community"+mPostType.get()
        val partIdToJson =  id.toRequestBody(mediaType)

        // The upload reuses the StartPublish status, so collectors cannot tell an upload from a
        // publish by status alone.
        setPublishStatus(PublishStatus.StartPublish)
        request({ApiServiceHolder.getService().uploadMultipleFiles(partIdToJson,parts)},{
            // The response is handed to EmitUploadedPics, built with this ViewModel, and run
            // inside viewModelScope.
            viewModelScope.launch { EmitUploadedPics(this@CreatePostViewModel, it)() }
        },{
            setPublishStatus(PublishStatus.PublishFail)
            // A failure shows a toast only when the error has a message, unlike publishCommunity,
            // which toasts an empty string.
            it.message?.let { it1 -> ToastUtils.showToast(it1) }
        })
    }
}
