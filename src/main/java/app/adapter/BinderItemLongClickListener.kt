/*
 * Long-click handler for one view holder of a BaseBinderAdapter. It skips holders without an
 * adapter position, lowers the position by one when adapter.n() is true, and reads a_5 at that
 * index.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.callback.ItemClickCallback

class BinderItemLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
    private val listener: ItemClickCallback,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val hasHeader = if (adapter.n()) 1 else 0
        val realPosition = position - hasHeader
        adapter.a_5[realPosition]
        // Returning false leaves the long press unconsumed.
        return false
    }
}
