package groupbuy.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.InviteEntity

/**
 * Shares [groupBuy] along with the invitation of [invite] (see [GroupBuyShareAction]).
 */
fun alongShare(context: Context, groupBuy: GroupBuyEntity, invite: InviteEntity) {
    GroupBuyShareAction(mutableStateOf(false), context, groupBuy, invite)()
}
