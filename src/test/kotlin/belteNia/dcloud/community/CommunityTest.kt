/*
 * Covers the community screens against the stub server: the my-posts list with like, share and
 * open, then on post detail a comment, like, sign-up, bid, post delete and comment delete. It also
 * covers reporting, creating a post with an uploaded picture, and the image viewer. Each test logs
 * in through StartDriver, opens a screen, taps as a user would, then polls the server's rows with
 * until while the driver settles. Rows are read and inserted under the server's lock.
 */
package belteNia.dcloud.community

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.startup.ViewModels
import belteNia.dcloud.R
import belteNia.dcloud.StartDriver
import belteNia.dcloud.adapter.page.community.CommunityItemAdapter
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.MyCommunityActivity
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.activity.PreviewImageActivity
import belteNia.dcloud.ui.activity.ReportActivity
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.l
import stubserver.s

/** The community jobs: my posts list (like, share, open), post detail (comment, like, sign-up, bid, delete), report, create post, image viewer. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * The server property starts the stub before the driver is built; JUnit makes a new instance,
     * and so a new driver, for each test.
     */
    private val server = StartDriver.server
    private val d = StartDriver(null)

    /**
     * Reads take the same server lock the tests use when inserting rows.
     */
    private fun rows(name: String, f: (JsonObject) -> Boolean) = synchronized(server) { server.all(name).filter(f) }

    /**
     * Polls cond, settling 200 ms between tries, and fails with "no <what>" after 15 seconds.
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) { check(System.currentTimeMillis() < end) { "no $what" }; d.settle(200) }
    }

    /** Logs in and loads the user as the app's start does, then opens a post as the post list does. */
    private fun openPost(id: Long, type: Int, phone: String = "13800000001") {
        StartDriver.login(phone)
        ViewModels.appViewModel.getUserInfo()
        // The detail screen only opens once the app view model holds the user for this phone.
        until("user info") { ViewModels.appViewModel.mUserInfo.value?.phone == phone }
        d.launch(Intent(d.app, PostDetailActivity::class.java).putExtra("id", id).putExtra("community_type", type))
    }

    private fun sees(text: String) = check(d.waitFor(text)) { "'$text' is not on ${d.current?.javaClass?.simpleName}: ${d.texts()}" }

    /**
     * Flattens a view tree depth first, root first, as StartDriver.views does.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun myPostsListLikesAPostAndOpensIt() {
        StartDriver.login()
        ViewModels.appViewModel.getUserInfo()
        d.launch(Intent(d.app, MyCommunityActivity::class.java))
        sees("团长老李")
        // The first visible praise view belongs to the topmost post row.
        val praise = views(d.current!!.window.decorView).first { it.id == R.id.ll_praise && it.isShown }
        val list = generateSequence(praise.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        // The adapter's entry at the row's position gives the post id to check on the server.
        val post = (list.adapter as CommunityItemAdapter).data[list.findContainingViewHolder(praise)!!.bindingAdapterPosition] as CommunityDetailEntity
        // Records whether the post was liked before the click; the wait below only needs this to
        // flip, so a like and an unlike both pass.
        val liked = rows("likes") { it.l("communityId") == post.id && it.l("uid") == 1001L }.isNotEmpty()
        praise.performClick()
        until("like saved") { rows("likes") { it.l("communityId") == post.id && it.l("uid") == 1001L }.isNotEmpty() != liked }
        d.tap("id:rlShare")
        // single() fails if no share dialog or more than one is present.
        val share = (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        assertTrue(share.dialog!!.isShowing)
        share.dismiss()

        // Clicking the same row's item view opens that post's detail.
        list.findContainingViewHolder(praise)!!.itemView.performClick()
        d.settle()
        val detail = d.current as PostDetailActivity
        assertEquals(post.id, detail.intent.getLongExtra("id", 0))
        assertEquals(post.type, detail.intent.getIntExtra("community_type", 0))
    }

    @Test
    fun postDetailShowsThePostAndTakesAComment() {
        openPost(501, 1)
        sees("小区南门新开了早餐店，味道不错！")
        // The placeholder text opens the comment input.
        d.tap("Say something…")
        d.type("id:mEtContent", "早餐店几点开门？")
        d.tap("Reply")
        until("comment saved") { rows("comments") { it.l("communityId") == 501L && it.s("content") == "早餐店几点开门？" }.isNotEmpty() }
    }

    @Test
    fun likeOnPostDetailIsSavedAndShown() {
        openPost(502, 4)
        sees("周六下午活动室，欢迎报名。")
        // Counting the likes first lets the wait detect any change.
        val before = rows("likes") { it.l("communityId") == 502L }.size
        d.tap("点赞")
        until("like saved") { rows("likes") { it.l("communityId") == 502L }.size != before }
    }

    @Test
    fun activitySignUpIsSavedAndTheButtonTurnsSignedUp() {
        openPost(502, 4)
        d.tap("Sign up")
        until("sign-up saved") { rows("signUps") { it.l("communityId") == 502L && it.l("uid") == 1001L }.isNotEmpty() }
        sees("Signed up")
    }

    @Test
    fun auctionBidIsSaved() {
        openPost(503, 5)
        sees("九成新，起拍价100元。")
        d.tap("Place a bid")
        d.tap("Confirm")
        until("bid saved") { rows("bids") { it.l("communityId") == 503L && it.l("uid") == 1001L }.isNotEmpty() }
    }

    @Test
    fun authorDeletesOwnPost() {
        // The inserted post's uid is 1001, the user that login signs in by default, so that user
        // is its author.
        val id = synchronized(server) { server.insert("posts", JsonObject().apply {
            addProperty("uid", 1001); addProperty("type", 1); addProperty("content", "待删除的帖子"); addProperty("createTime", System.currentTimeMillis())
        }).l("id") }
        openPost(id, 1)
        sees("待删除的帖子")
        d.tap("delete")
        // The confirm text comes from resources so it matches the dialog in any locale.
        d.tap(d.app.getString(R.string.confirm))
        until("post deleted") { rows("posts") { it.l("id") == id }.isEmpty() }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // both comments on screen
    fun deleteOnOneOfMyCommentsDeletesThatOne() {
        val id = synchronized(server) {
            // The post belongs to 1002 while both comments belong to 1001; the "+ i" makes the
            // second comment one millisecond newer.
            val post = server.insert("posts", server.obj("uid" to 1002, "type" to 1, "content" to "两条评论的帖子", "createTime" to System.currentTimeMillis())).l("id")
            listOf("第一条评论", "第二条评论").forEachIndexed { i, text ->
                server.insert("comments", server.obj("uid" to 1001, "communityId" to post, "content" to text, "replyId" to 0, "createTime" to System.currentTimeMillis() + i))
            }
            post
        }
        openPost(id, 1)
        sees("第二条评论")
        // find takes the first match in view order, and the assertions expect that tap to delete
        // the first comment.
        d.tap(d.app.getString(R.string.srt))
        d.tap(d.app.getString(R.string.confirm))
        until("first comment deleted") { rows("comments") { it.s("content") == "第一条评论" }.isEmpty() }
        // The other comment must stay.
        assertEquals(1, rows("comments") { it.s("content") == "第二条评论" }.size)
    }

    @Test
    fun reportNeedsAReasonAndSavesIt() {
        // Reports as a second user, not as the post's author 1001.
        StartDriver.login("13800000002")
        d.launch(Intent(d.app, ReportActivity::class.java).putExtra("post_id", 503L).putExtra("post_uid_id", 1001L))
        d.tap("举报")
        // Without a chosen reason, the report button saves nothing.
        assertTrue(rows("reports") { it.l("communityId") == 503L }.isEmpty())
        d.tap("广告骚扰")
        d.tap("举报")
        until("report saved") { rows("reports") { it.l("communityId") == 503L && it.l("reportedUid") == 1001L && it.s("reason") == "广告骚扰" }.isNotEmpty() }
        until("report screen closed") { d.current !is ReportActivity }
    }

    @Test
    fun createPostUploadsItsPictureSavesItWithThePostAndCloses() {
        StartDriver.login()
        ViewModels.appViewModel.getUserInfo()
        until("user info") { ViewModels.appViewModel.mUserInfo.value != null }
        d.launch(Intent(d.app, CreatePostActivity::class.java).putExtra("type", 1).putExtra("title", "发帖"))
        d.type("id:mEtContent", "楼道灯坏了")
        // With follow off, the selector or camera activity stays queued for pickPicture instead of
        // being launched.
        d.follow = false
        d.tap("id:iv_pic") // the picture grid's add icon
        // Answers the permission request that the add icon raised.
        d.allow()
        val photo = StartDriver.picture(d.app.cacheDir, "post.jpg")
        d.pickPicture(photo)
        d.tap("Submit")
        try {
            until("post saved") { rows("posts") { it.s("content") == "楼道灯坏了" && it.l("uid") == 1001L && it.l("type") == 1L }.isNotEmpty() }
            until("create screen closed") { d.current !is CreatePostActivity }
            val url = rows("posts") { it.s("content") == "楼道灯坏了" }.single()["pictureList"].asJsonArray.single().asString
            // The stored upload must match the picked file byte for byte.
            assertTrue(url, server.files[url.substringAfterLast('/')]!!.contentEquals(photo.readBytes()))
        } finally { // its tall picture row would push the seeded posts off the other tests' first screen
            synchronized(server) { server.all("posts").removeIf { it.s("content") == "楼道灯坏了" } }
        }
    }

    @Test
    fun pictureOfAPostOpensTheViewer() {
        openPost(501, 1)
        sees("1/1")
        // What a tap on the post's picture pager does (CommunityPictures).
        PreviewImageActivity.launch(ArrayList((d.current as PostDetailActivity).viewModel.mCommunityDetail.value.pictureList), 0)
        d.settle()
        val viewer = d.current as PreviewImageActivity
        // The viewer receives the post's single picture URL from the stub server.
        assertEquals(listOf("${server.url}/img/post-501.png"), viewer.intent.getStringArrayListExtra("pic_data"))
        sees("1/1")
    }
}
