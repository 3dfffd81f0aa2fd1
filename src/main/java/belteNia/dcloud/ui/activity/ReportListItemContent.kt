/*
 * Renders reason row index via activity.ReasonItem with a ReportTabSelectAction for that index;
 * index must lie within viewModel.list.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope

// Report reason list content using direct method call
class ReportListItemContent(private val activity: ReportActivity) {
    @androidx.compose.runtime.Composable
    fun LazyItemScope.invoke(index: Int) {
        activity.ReasonItem(
            index,
            activity.viewModel.list[index],
            ReportTabSelectAction(activity, index)
        )
    }
}
