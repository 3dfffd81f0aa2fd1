/*
 * Uses the order item's id as its stable list key, falling back to its index when id is null.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.bean.OrderItemEntity

object ItemKeyFactory : (Int, OrderItemEntity) -> Any {
    override fun invoke(index: Int, item: OrderItemEntity): Any {
        return item.id ?: index
    }
}
