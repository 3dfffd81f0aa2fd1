/*
 * Holder for a Compose row; its composition is disposed when the owning view-tree lifecycle is
 * destroyed.
 */
package belteNia.dcloud.adapter

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

class ShoppingComposeViewHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView)  {
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
}
