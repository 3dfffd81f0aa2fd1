/*
 * Shows one invite reward inside a lazy list by passing the invited user and only the invite's
 * rewardPrice to InviteRewardItem.
 */
package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.bean.InviteUserEntity

class InviteRewardItem(private val mInvitedUser: InviteUserEntity, private val mInvite: InviteEntity) {
    @Composable
    operator fun LazyItemScope.invoke(
    ) {
        InviteRewardItem(
            mInvitedUser,
            mInvite.rewardPrice
        )
    }
}
