package push

import android.content.Context
import android.content.Intent
import app.activities.ActivityStack
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.PushEntity
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.MyOrderActivity
import belteNia.dcloud.ui.activity.OrderDetailActivity
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.activity.RoomDocActivity
import belteNia.dcloud.ui.activity.clock.ClockActivity
import jsbridge.WebNavigator

/**
 * Opens the screen a push message points at, by its jumpType (see JumpType). List jumps go to
 * MainActivity, whose onNewIntent reads "push_jump_type" and "push_jump_params"; an unknown or
 * missing jumpType opens nothing.
 */
object PushDetailNavigator {

    fun navigate(push: PushEntity) {
        val top = ActivityStack.getTopActivity()
        val context: Context = top ?: App.mContext
        val intent = when (push.jumpType) {
            JumpType.JUMP_URL.type -> {
                push.jumpUrl?.takeIf { it.isNotBlank() }?.let { WebNavigator.instance.open(it) }
                null
            }
            JumpType.GoodsList.type -> Intent(context, MainActivity::class.java)
                .putExtra("push_jump_type", JumpType.GoodsList.type)
                .putExtra("push_jump_params", push.jumpGoodsClassify)
            JumpType.CommunityList.type -> Intent(context, MainActivity::class.java)
                .putExtra("push_jump_type", JumpType.CommunityList.type)
                .putExtra("push_jump_params", push.jumpCommunityClassify ?: 0L)
            JumpType.HOME_PAGE.type -> Intent(context, MainActivity::class.java)
                .putExtra("web_js_info", "web_js_info")
                .putExtra("web_js_jump_dst", "main_page")
            JumpType.GoodsDetail.type -> Intent(context, GoodsDetailActivity::class.java)
                .putExtra("goods_id", push.jumpGoodsId)
            JumpType.CommunityDetail.type -> Intent(context, PostDetailActivity::class.java)
                .putExtra("id", push.jumpCommunityId ?: 0L)
            JumpType.ROOM_LIST.type -> Intent(context, RoomDocActivity::class.java)
            JumpType.ORDER_LIST.type -> Intent(context, MyOrderActivity::class.java)
            JumpType.ORDER_DETAIL.type -> Intent(context, OrderDetailActivity::class.java)
                .putExtra("order_sn", push.jumpOrderId)
            JumpType.CLOCK_PAGE.type -> Intent(context, ClockActivity::class.java)
            JumpType.GROUP_BUY.type -> Intent(context, GroupBuyActivity::class.java)
                .putExtra("group_buy_id", push.jumpPromotionId)
            else -> null
        } ?: return
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
