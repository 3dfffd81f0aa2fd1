package groupbuy.ui

class ListItemGetter(private val items: List<String>) {
    // Content type of the item at the given index; items have no content type.
    operator fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
