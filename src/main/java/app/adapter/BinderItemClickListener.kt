/*
 * Click handler for one view holder of a BaseBinderAdapter. On each click it turns the holder's
 * adapter position into an index and reads a_5 at that index.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.callback.ItemClickCallback

class BinderItemClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
    private val listener: ItemClickCallback,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The index is one lower when adapter.n() is true, so position 3 gives index 2.
        val hasHeader = if (adapter.n()) 1 else 0
        val realPosition = position - hasHeader
        adapter.a_5[realPosition]
    }
}
