/*
 * ViewHolder that keeps its row's data binding, whose root view is the holder's item view.
 */
package belteNia.dcloud.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("MemberVisibilityCanBePrivate")
class BaseViewHolder<BINDING : ViewDataBinding>(binder: BINDING) : RecyclerView.ViewHolder(binder.root) {
    val binding: BINDING = binder
}
