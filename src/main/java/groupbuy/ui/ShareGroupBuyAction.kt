/*
 * Click handler that flips the shared flag. Only when the context resolves to a GroupBuyActivity
 * does it share the entity as a mini program through WxShareHelper.
 */
package groupbuy.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.share.WxShareHelper
import app.util.ActivityResolver
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.ui.activity.GroupBuyActivity

internal class ShareGroupBuyAction(
    private val flag: MutableState<Boolean>,
    private val context: Context,
    private val entity: GroupBuyEntity,
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        val activity = ActivityResolver.findActivity(context)
        if (activity is GroupBuyActivity) {
            // A null id, title or URL becomes an empty string, while shareImg1 is passed through
            // unchanged.
            WxShareHelper.getInstance.shareMiniProgram(entity.id.orEmpty(), entity.shareTitle.orEmpty(), entity.shareUrl.orEmpty(), entity.shareImg1, "/subPages/group/Groupbuy?id=")
        }
    }
}
