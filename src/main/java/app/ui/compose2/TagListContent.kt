/*
 * Places the tag list's content inside a MasonryLayout that fills the width with 4 dp padding,
 * passing maxWidth as the layout's spacing.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.MasonryLayout

class TagListContent(
    private val maxWidth: Float,
    private val tags: SnapshotStateList<String>
) : @Composable () -> Unit  {


    @Composable
    override fun invoke() {

        MasonryLayout(
            spacing = maxWidth,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // ItemListContent(tags) yields a composable function, and the trailing () invokes it
            // inside the layout's content scope.
            ItemListContent(tags)()
        }
    }

}
