/*
 * Gives each lazy-list item a key: the entity id, or its position when the id is null.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.bean.GroupBuyEntity

object GroupBuyKeySelector : (Int, GroupBuyEntity) -> Any {
    override fun invoke(index: Int, item: GroupBuyEntity): Any {
        return item.id ?: index
    }
}
