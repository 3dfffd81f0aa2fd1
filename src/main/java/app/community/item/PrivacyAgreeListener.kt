package app.community.item

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.startup.SdkInitializer
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.LauncherActivity
import storage.SysStore

/**
 * Kind 0: the goods card shared in a post (target a GoodsShareEntity, host the
 * CommunityDetailProvider); jump type 1 opens the goods detail, any other the group buy.
 * Kind 1: the privacy dialog's agree button (target the Dialog, host the LauncherActivity); the
 * consent is stored, the SDKs that wait for it start and the launcher goes on.
 */
class PrivacyAgreeListener(
    private val kind: Int,
    private val target: Any,
    private val host: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val goods = target as GoodsShareEntity
                val context = (host as CommunityDetailProvider).context
                val intent = if (goods.jumpType == 1) {
                    Intent(context, GoodsDetailActivity::class.java).putExtra("goods_id", goods.jumpId)
                } else {
                    Intent(context, GroupBuyActivity::class.java).putExtra("group_buy_id", goods.jumpId)
                }
                context.startActivity(intent)
            }

            else -> {
                SysStore.store.encode("privacy_policy_status", true)
                SdkInitializer.initSdks()
                (target as Dialog).dismiss()
                (host as LauncherActivity).navigateNext()
            }
        }
    }
}
