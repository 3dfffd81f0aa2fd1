/*
 * RecyclerView adapter whose rows are ComposeView hosts wrapped in ShoppingComposeViewHolder. Each
 * created row gets a new ComposeView from the parent's context, and a recycled row has its
 * composition disposed before the base recycling runs.
 */
package belteNia.dcloud.adapter

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ShoppingComposeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val composeViewHolder = holder as ShoppingComposeViewHolder
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context)
        return ShoppingComposeViewHolder(composeView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val composeviewHolder = holder as ShoppingComposeViewHolder
        // Disposing here frees the row's composition as soon as the row is recycled, without
        // waiting for the view tree lifecycle to end.
        composeviewHolder.composeView.disposeComposition()
        super.onViewRecycled(holder)
    }

}
