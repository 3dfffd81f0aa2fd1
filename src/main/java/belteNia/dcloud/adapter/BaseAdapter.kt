/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and passes each
 * binding and its item to a subclass through bindItem. Creation and binding are final, so
 * subclasses only supply getLayoutId and bindItem. items is the backing list; addItems appends to
 * it and then reports the inserted range.
 */
package belteNia.dcloud.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode

@Suppress("LeakingThis")
abstract class BaseAdapter<BINDING : ViewDataBinding, T : BaseNode>(data: ArrayList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<T> = data

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun bindItem(binding: BINDING, item: T)

    final override fun getItemCount() = items.size

    fun addItems(list: List<T>) {
        items.addAll(list)
        // The inserted range starts at the old size; e.g. 5 items plus 3 new ones notifies
        // positions 5 to 7.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BINDING>).let {
            bindItem(it.binding, items[position])
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: BINDING = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }
}
