/*
 * Wraps a list of group-buy orders and a total count as a Parcelable.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBuyRealOrderEntity(
        var list: MutableList<GroupBuyRealOrder> = arrayListOf(),
        var total: Int = 0
) : Parcelable
