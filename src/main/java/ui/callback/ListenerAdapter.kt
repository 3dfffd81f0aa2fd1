package ui.callback

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import belteNia.dcloud.ui.activity.CommunityActivityListActivity
import belteNia.dcloud.ui.activity.EditInfoActivity

import util.ToastUtils
import belteNia.dcloud.R

/**
 * Each callback casts target to its own type, so a target of any other type throws
 * ClassCastException. (The CameraX future resolver that R8 merged in here stays out: it called a
 * private lambda of Camera2CameraControl.)
 */
class ListenerAdapter(private val target: Any) :
    OnTimeSelectListener,
    OnRefreshListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val activity = target as EditInfoActivity
        val now = Date().time
        // A birthday in the future is rejected
        if (date.time > now) {
            ToastUtils.showToast(activity.getString(R.string.birthday_in_future))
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as CommunityActivityListActivity).reloadData(false)
    }
}
