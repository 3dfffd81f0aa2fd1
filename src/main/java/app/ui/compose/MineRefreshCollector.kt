/*
 * Observes the app-wide mReFreshAllData LiveData for MineFrg's lifecycle and hands changes to a
 * SwitchObserver built with 1.
 */
package app.ui.compose

import app.startup.ViewModels
import app.ui.compose2.SwitchObserver
import belteNia.dcloud.ui.fragment.tab.MineFrg

class MineRefreshCollector(private val mineFrag: MineFrg,) {
    suspend fun collect() {
        ViewModels.appViewModel.mReFreshAllData.observe(mineFrag, SwitchObserver(mineFrag, 1))
    }

}
