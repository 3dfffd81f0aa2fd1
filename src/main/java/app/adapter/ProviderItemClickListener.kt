/*
 * Click handler for one holder of a BaseProviderMultiAdapter that reads a_5 at the holder's
 * adapter position, lowered by one when adapter.n() is true.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.adapter.BaseItemProvider

class ProviderItemClickListener(
    private val adapter: BaseProviderMultiAdapter,
    private val holder: BaseViewHolder,
    private val provider: BaseItemProvider,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // NO_POSITION is returned while the holder has no current adapter position, so it must
        // never be used as an index.
        if (position == RecyclerView.NO_POSITION) return
        val hasHeader = if (adapter.n()) 1 else 0
        adapter.a_5[position - hasHeader]
    }
}
