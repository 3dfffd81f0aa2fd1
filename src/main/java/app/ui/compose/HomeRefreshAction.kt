/*
 * Zero-argument callback that asks HomeFrg to reload its data, always passing false to
 * refreshData.
 */
package app.ui.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import belteNia.dcloud.ui.fragment.tab.HomeFrg

internal class HomeRefreshAction(private val homeFrag: HomeFrg) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        homeFrag.refreshData(false)
    }

}
