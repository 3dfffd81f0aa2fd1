/*
 * Long-click handler for one holder of a BaseProviderMultiAdapter. It fetches the BaseItemProvider
 * registered for the holder's view type and reads a_5 at the adapter position, less one when
 * adapter.n() is true. It returns false, leaving the press unconsumed.
 */
package app.adapter

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.adapter.BaseItemProvider

class ProviderViewHolderLongClickListener(
    private val adapter: BaseProviderMultiAdapter,
    private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val hasHeader = if (adapter.n()) 1 else 0
        val itemType = holder.itemViewType
        // A view type with no entry yields null from get, and this cast then throws.
        val provider = (adapter.k.value as SparseArray<*>).get(itemType) as BaseItemProvider
        adapter.a_5[position - hasHeader]
        return false
    }
}
