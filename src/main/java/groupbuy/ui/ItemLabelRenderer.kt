/*
 * Draws the label at a given index of the list through UrlAspectImage at 9.dp by 9.dp.
 */
package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.button.UrlAspectImage

class ItemLabelRenderer(private val items: List<String>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]

        // Labels of 10 or fewer characters draw nothing.
        if(item.length > 10){
            UrlAspectImage(index, item, 9.dp, 9.dp)
        }
    }
}
