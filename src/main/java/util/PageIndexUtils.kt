package util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Index and size helpers of the looping pagers and inline text placeholders.
 */
object PageIndexUtils {
    /**
     * The real item index of a page offset in a pager that loops over size items: offset -1 with
     * 3 items gives 2. With no items it gives 0, which callers check against the size.
     */
    fun wrapIndex(offset: Int, size: Int): Int = if (size <= 0) 0 else Math.floorMod(offset, size)

    fun toPageIndex(offset: Int, count: Int): Int = wrapIndex(offset, count)

    /** A line height of dp density-independent pixels as a text unit. */
    fun lineHeightOf(density: Density, dp: Int): TextUnit = dpToSp(density, dp)

    /** dp density-independent pixels as the text unit of the same size (placeholder sizes). */
    fun dpToSp(density: Density, dp: Int): TextUnit = with(density) { dp.dp.toSp() }
}
