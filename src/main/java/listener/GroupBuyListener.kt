package listener

import belteNia.dcloud.data.bean.GroupByDetailData

/**
 * Click on a goods row of a shopping or group-buy list (the item layouts' "listener" variable).
 */
interface GroupBuyListener {
    fun onItemClick(data: GroupByDetailData)
}
