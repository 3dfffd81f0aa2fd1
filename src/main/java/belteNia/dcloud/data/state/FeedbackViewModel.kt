/*
 * Holds the text and picture list of a feedback form in state flows and sends them to the server,
 * reporting progress through mPublishStatus. Pictures go up first through upLoadPics, which sends
 * the files as one multipart request and hands the response to PicListEmitter. commit then posts
 * the trimmed text, with an optional picture list, as a map. Both requests move mPublishStatus to
 * PublishSuccess or PublishFail, so observers follow one status flow for the whole submission.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import belteNia.dcloud.R
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import belteNia.dcloud.data.type.PublishStatus
import util.ToastUtils

class FeedbackViewModel : BaseViewModel() {
    val mContent = MutableStateFlow("")
    val mPics = MutableStateFlow<List<String>>(arrayListOf())
    val mPublishStatus =
        MutableStateFlow(
            PublishStatus.PublishInit
        )

    /**
     * With no argument this resets to PublishInit, and the emit runs in viewModelScope so request
     * callbacks can call it directly.
     */
    private fun setPublishStatus(status: PublishStatus = PublishStatus.PublishInit) {
        viewModelScope.launch {
            mPublishStatus.emit(status)
        }
    }

    fun commit(pics: List<String> = arrayListOf()) {
        val hashMap = hashMapOf<Any, Any>()
        // Empty or whitespace-only text shows a toast and returns before any request, so the
        // publish status stays unchanged.
        if (mContent.value.isBlank()) {
            ToastUtils.show(BaseApp.mContext.getString(R.string.input_feedback))
            return
        }
        hashMap["content"] = mContent.value.trim()
        // The pictureList key is sent only when pics is non-empty, so the default empty list posts
        // the content alone.
        if (pics.isNotEmpty()) {
            hashMap["pictureList"] = pics
        }
        request({ ApiServiceHolder.getService().saveOrUpdateFeedback(hashMap) }, {
            setPublishStatus(PublishStatus.PublishSuccess)
            // The success payload is shown as a toast only when it is a String.
            if (it is String) {
                ToastUtils.show(it)
            }
        }, {
            setPublishStatus(PublishStatus.PublishFail)
        })
    }

    fun upLoadPics(filePaths: List<String>) {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // 构建Multipart请求体，其中包含文件的信息
        val multipartBodyParts: MutableList<MultipartBody.Part> = ArrayList()
        // 添加文件部分到请求体中
        for (filePath in filePaths) {
            // Each path becomes one part under the form field "file", named after the file's own
            // name.
            val file = File(filePath)
            val requestBody = file.asRequestBody(mediaType)
            // 将文件部分添加到Multipart请求体中
            multipartBodyParts.add(MultipartBody.Part.createFormData("file", file.name, requestBody))

        }
        // "feedback" is sent as a separate part next to the files.
        val fileDir = "feedback".toRequestBody(mediaType)
        setPublishStatus(PublishStatus.StartPublish)

        request({
            ApiServiceHolder.getService().uploadMultipleFiles(fileDir, multipartBodyParts)
        }, { data ->
            viewModelScope.launch { PicListEmitter(this@FeedbackViewModel, data) }
        }, { it ->
            setPublishStatus(PublishStatus.PublishFail)
            // The error is toasted only when it carries a non-null message.
            it.message?.let { ToastUtils.show(it) }
        })

    }

    enum class FeedType(val type: Int) {
        Feedback(0),
        Report(1)
    }
}
