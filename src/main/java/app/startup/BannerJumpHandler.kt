/*
 * Turns a banner's jump type into navigation. A type can open the jump URL in a web view, switch a
 * tab on MainActivity, or start a detail activity from the topmost activity with the banner's
 * target id as an extra. An unmatched type, no top activity or a null jump URL does nothing.
 */
package app.startup

import android.content.Intent
import app.activities.ActivityStack
import jsbridge.WebNavigator
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.PostDetailActivity

object BannerJumpHandler {
    fun handleBannerJump(jumpType: Long, bannerDetailData: BannerDetailData) {
        // Conditions are checked in order, so if two jump types shared a value, the earlier branch
        // would be taken.
        when {
            jumpType == JumpType.JUMP_URL.type -> {
                bannerDetailData.jumpUrl?.let { url ->
                    WebNavigator.get().open(url)
                }
            }
            jumpType == JumpType.GoodsList.type -> {
                // The tab is switched only when MainActivity is on top; any other top activity
                // ignores the jump.
                ActivityStack.getTopActivity()?.let { topActivity ->
                    if (topActivity is MainActivity) {
                        topActivity.selectGroupBuyTab()
                    }
                }
            }
            jumpType == JumpType.GoodsDetail.type -> {
                ActivityStack.getTopActivity()?.let { topActivity ->
                    if (!topActivity.isFinishing) {
                        val intent = Intent(topActivity,
                            GoodsDetailActivity::class.java)
                        // The goods id is sent as a String through toString, so the receiver must
                        // read a String extra.
                        intent.putExtra("goods_id", bannerDetailData.jumpGoodsId.toString())
                        topActivity.startActivity(intent)
                    }
                }
            }
            jumpType == JumpType.CommunityList.type -> {
                ActivityStack.getTopActivity()?.let { topActivity ->
                    if (topActivity is MainActivity) {
                        topActivity.selectCommunityTab()
                    }
                }
            }
            jumpType == JumpType.CommunityDetail.type -> {
                ActivityStack.getTopActivity()?.let { topActivity ->
                    val intent = Intent(topActivity, PostDetailActivity::class.java)
                    // Unlike goods_id, this id and group_buy_id keep whatever type the bean field
                    // has.
                    intent.putExtra("id", bannerDetailData.jumpCommunityId)
                    topActivity.startActivity(intent)
                }
            }
            jumpType == JumpType.GROUP_BUY.type -> {
                ActivityStack.getTopActivity()?.let { topActivity ->
                    val intent = Intent(topActivity, GroupBuyActivity::class.java)
                    intent.putExtra("group_buy_id", bannerDetailData.jumpPromotionId)
                    topActivity.startActivity(intent)
                }
            }
        }
    }
}
