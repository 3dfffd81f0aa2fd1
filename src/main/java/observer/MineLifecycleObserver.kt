package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.ui.fragment.tab.MineFrg

/**
 * Lifecycle observer of the mine tab's wallet card: each time the owner resumes, the captain totals
 * are fetched again so the card shows current numbers. type is the caller's observer kind.
 */
class MineLifecycleObserver(private val frg: MineFrg, private val type: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            frg.viewModel.getCaptainData()
        }
    }
}
