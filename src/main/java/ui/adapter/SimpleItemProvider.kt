package ui.adapter

import model.ListItem

/**
 * Fixes the item type to ListItem. Subclasses still implement convert, getItemType and
 * getLayoutId.
 */
abstract class SimpleItemProvider : BaseItemProvider<ListItem>() {
}
