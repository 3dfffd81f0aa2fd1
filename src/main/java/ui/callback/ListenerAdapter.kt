package ui.callback

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import listener.DatePickListener
import picker.DateTimeCallback

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import belteNia.dcloud.ui.activity.CommunityActivityListActivity
import belteNia.dcloud.ui.activity.EditInfoActivity

import util.ToastUtils

/**
 * Each callback casts target to its own type, so a target of any other type throws
 * ClassCastException.
 */
class ListenerAdapter(private val target: Any) :
    CallbackToFutureAdapter.Resolver<Any?>,
    DatePickListener,
    DateTimeCallback {
    override fun onDatePicked(date: Date) {
        val activity = target as EditInfoActivity
        val now = Date().time
        // A birthday in the future is rejected
        if (date.time > now) {
            ToastUtils.showToast(activity.getString(2131820966))
        } else {
            val text = try {
                // Gives a four-digit year followed by two-digit month and day, separated by
                // slashes.
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // The millisecond value is saved even when formatting failed and text is empty.
            activity.viewModel.setBirthDay(date.time, text, true)
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        (target as CommunityActivityListActivity).loadData(false)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Camera2CameraControl.f(target as Camera2CameraControl, completer)
    }
}
