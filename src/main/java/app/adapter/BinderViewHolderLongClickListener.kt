/*
 * Long-click handler for one view holder of a BaseBinderAdapter. It passes the holder's view type
 * to adapter.w and reads a_5 at the adapter position, less one when adapter.n() is true. It always
 * returns false, so the press stays unconsumed.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderViewHolderLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val hasHeader = if (adapter.n()) 1 else 0
        val realPosition = position - hasHeader
        val itemType = holder.itemViewType
        adapter.w(itemType)
        adapter.a_5[realPosition]
        return false
    }
}
