/*
 * A single Observer whose kind fixes both the target type and the handling. Kind 0 routes a
 * LauncherActivity by the user's uid and village, kind 1 removes the matching community item from
 * a CommunityItemFrag's list, and any other kind copies the village name into HomeFrg's view
 * model. Target and value are cast unchecked, so a mismatched kind throws.
 */
package app.ui.compose2

import android.content.Intent
import androidx.lifecycle.Observer
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.bean.CommonUiEntity
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.LauncherActivity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class TypedObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as LauncherActivity
                val info = value as UserInfo
                // A uid of 0 or less triggers no navigation at all. With a village id the user
                // goes to main; otherwise the user goes to city choice, and this screen closes
                // with no transition animation.
                if (info.uid > 0L) {
                    if (info.villageId > 0L) {
                        LauncherActivity.forwardToMain(activity)
                    } else {
                        activity.startActivity(Intent(activity, ChoiceCityActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }

            1 -> {
                val fragment = target as CommunityItemFrag
                val entity = value as CommonUiEntity
                val items = fragment.adapter.data
                // Only CommunityDetailEntity entries with the same id match. An index of -1 leaves
                // the list untouched.
                val index = items.indexOfFirst { it is CommunityDetailEntity && entity.id == it.id }
                if (index > -1) {
                    items.removeAt(index)
                    fragment.adapter.notifyItemRemoved(index)
                }
            }

            else -> {
                val homeFrg = target as HomeFrg
                val info = value as UserInfo?
                if (info != null && !info.villageName.isNullOrBlank()) {
                    val villageName = info.villageName!!
                    homeFrg.homeViewModel.villageName = villageName
                }
            }
        }
    }
}
