package widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import belteNia.dcloud.data.state.GroupBuyRecordViewModel
import belteNia.dcloud.ui.activity.group_record.GroupBuyRecordActivity

/**
 * Stops the order countdown of the record screen's view model when the screen is destroyed.
 */
class GroupRecordLifecycleObserver(private val activity: GroupBuyRecordActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ViewModelProvider(activity)[GroupBuyRecordViewModel::class.java].orderListTimerDestroy()
        }
    }
}
