package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambda that lays out the tag strings in a MasonryLayout, with maxWidth read as dp.
 */
class TagListContent(
    private val maxWidth: Float,
    private val tags: SnapshotStateList<String>
) : (Composer, Int) -> Unit  {


    override fun invoke(p1: Composer, p2: Int) {

        MasonryLayout(
            maxWidth = maxWidth.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            ItemListContent(tags)
        }
    }

}
