/*
 * Click handler for one holder of a BaseProviderMultiAdapter. It looks up the BaseItemProvider for
 * the holder's view type in the SparseArray held by adapter.k.value, then reads a_5 at the adapter
 * position, less one when adapter.n() is true.
 */
package app.adapter

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.adapter.BaseItemProvider

class ProviderViewHolderClickListener(
    private val adapter: BaseProviderMultiAdapter,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val hasHeader = if (adapter.n()) 1 else 0
        val itemType = holder.itemViewType
        // SparseArray.get returns null for an unregistered view type, and the non-null cast then
        // throws.
        val provider = (adapter.k.value as SparseArray<*>).get(itemType) as BaseItemProvider
        adapter.a_5[position - hasHeader]
    }
}
