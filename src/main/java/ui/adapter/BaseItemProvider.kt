/*
 * Defines the base contract for one item type in a multi-type list. Subclasses supply the type id,
 * the layout and the binding, and can override the attach and payload hooks.
 */
package ui.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode

/**
 * @description: Item子项提供者
 */
abstract class BaseItemProvider<T> {
    /**
     * These lists are created on first access without locking, so use them from one thread.
     */
    val headers: ArrayList<Any> by lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf() }
    val footers: ArrayList<Any> by lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf() }

    /**
     * Must be assigned before it is read, or the read throws.
     */
    lateinit var context: Context

    /**
     * 默认空实现, 子类按需重写
     * @param [helper] [BaseViewHolder]
     */
    open fun onViewAttached(helper: BaseViewHolder) {}

    abstract fun convert(holder: BaseViewHolder, item: T)

    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    abstract fun getItemType(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int
}
