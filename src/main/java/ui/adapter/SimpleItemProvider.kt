package ui.adapter

import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * A node provider of the home and community lists (items are BaseNode). Subclasses still
 * implement convert, itemViewType and layoutId.
 */
abstract class SimpleItemProvider : BaseNodeProvider() {
}
