/*
 * Renders one full-width cell of a lazy grid through frg.MenuEntry, passing the item's name and
 * icon and a click action keyed on its index.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun LazyGridItemScope.MenuGridItem(
    frg: MineFrg,
    index: Int,
    item: MineFrg.MineItem,
) {
    val modifier = Modifier.fillMaxWidth()
    // Remembered per index and fragment, so recompositions reuse the same action object.
    val onClick = remember(
        index, frg
    ) { MenuItemClickAction(index, frg) }

    frg.MenuEntry(
        index,
        modifier,
        item.name,
        item.icon,
        onClick
    )
}
