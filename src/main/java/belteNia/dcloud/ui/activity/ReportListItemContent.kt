package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope

// Report reason list content using direct method call
class ReportListItemContent(private val activity: ReportActivity) {
    @androidx.compose.runtime.Composable
    fun LazyItemScope.invoke(index: Int) {
        // Throws ClassCastException if the entry at index is not a String.
        activity.ReasonItem(
            index,
            activity.viewModel.list[index] as String,
            ReportTabSelectAction(activity, index)
        )
    }
}
