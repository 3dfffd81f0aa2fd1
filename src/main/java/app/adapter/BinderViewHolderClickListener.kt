/*
 * Click handler for one view holder of a BaseBinderAdapter. It skips holders with no adapter
 * position, passes the holder's view type to adapter.w, then reads a_5 at the position, less one
 * when adapter.n() is true.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderViewHolderClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val hasHeader = if (adapter.n()) 1 else 0
        val realPosition = position - hasHeader
        val itemType = holder.itemViewType
        adapter.w(itemType)
        adapter.a_5[realPosition]
    }
}
