package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import belteNia.dcloud.data.state.PostDetailViewModel

/** Full-width menu item whose content is PostDetailMenuIcon. */
internal class DropdownMenuContent(
    private val expanded: MutableState<Boolean>,
    private val activity: PostDetailActivity,
    private val viewModel: PostDetailViewModel
) {
    @Composable
    operator fun invoke() {
        // With enabled = false the item ignores its own click, so NoOpAction does not
        // fire; any interaction must come from the PostDetailMenuIcon content.
        DropdownMenuItem(
            onClick = NoOpAction,
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            content = { PostDetailMenuIcon(expanded, activity, viewModel)(this) }
        )
    }
}
