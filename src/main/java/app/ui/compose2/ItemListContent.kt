/*
 * Composable callable that draws each string in a snapshot list as a padded, full-width red box
 * with centered text reading "Item " plus the string.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class ItemListContent(
    private val items: SnapshotStateList<String>
) {

    @Composable
    operator fun invoke() {
        // Iterating a SnapshotStateList during composition records the read, so adding or removing
        // items triggers recomposition; every item is emitted directly into the caller's layout,
        // with no lazy container.
        items.forEach { item ->
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .background(Color.Red),
                contentAlignment = Alignment.Center
            ) {
                // The height is not remembered, so each recomposition picks again from 100, 130 or
                // 150 dp and an item's height can change.
                Text(
                    text = "Item $item",
                    modifier = Modifier.height(
                        listOf(100, 130, 150).random().dp //选择一个随机的高度，以便模拟真实的瀑布流布局
                    ),
                    color = AppColors.itemTextColor,
                    fontSize = 20.sp
                )
            }
        }
    }
}
