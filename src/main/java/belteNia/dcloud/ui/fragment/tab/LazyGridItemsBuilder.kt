/*
 * Fills a lazy grid with one cell per MineItem, rendered by MenuGridItem.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.foundation.lazy.grid.LazyGridScope

/** Adds one grid item per menu entry. */
class LazyGridItemsBuilder(items: ArrayList<MineFrg.MineItem>, private val frg: MineFrg, private val flag: Int) : (LazyGridScope) -> Unit {
    private val items: List<MineFrg.MineItem> = items

    override fun invoke(scope: LazyGridScope) {
        // Cells follow list order and each gets its list position; an empty list adds none.
        items.forEachIndexed { index, menuItem -> scope.item { MenuGridItem(frg, index, menuItem) } }
    }
}
