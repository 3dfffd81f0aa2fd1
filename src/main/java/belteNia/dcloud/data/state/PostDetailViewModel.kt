/*
 * Holds the state of a post detail screen and the calls that change it: paged lists of comments,
 * replies, likes, activity participants and auction bids, plus the post itself. getCommunity loads
 * the post and derives from it the auction phase, the current price, the joined flag and whether
 * commenting is forbidden. comment and auctionAddPrice take the post id from that loaded detail,
 * so getCommunity should have succeeded first. The pagers read communityId when a new paging
 * source is built, so communityId has to be set before the lists are collected or refreshed.
 * startTimer then counts the auction's remaining time down once a second on the loaded detail,
 * moving it from not started to going to ended, and cancels itself at the end.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import app.startup.CurrentUser
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.databind.IntObservableField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import util.ToastUtils
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AuctionPriceListEntity
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.state.source.CommentSource
import belteNia.dcloud.data.state.source.LikeAndJoinedSource
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.data.type.PostBottomSheetType
import belteNia.dcloud.data.type.StatusType

class PostDetailViewModel : BaseViewModel() {

    companion object {
        /**
         * Page size for every pager here and the default size for getFirstPageLikeData.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Post id used by the pagers, getCommunity, deleteCommunity, getFirstPageLikeData and
     * joinActivity; deleteCommunity and getFirstPageLikeData do nothing while it is zero.
     */
    var communityId: Long by mutableStateOf(0L)

    /**
     *  二级评论列表
     */
    val mReCommentList = Pager(PagingConfig(PAGE_SIZE)) {
        // Paging calls this factory each time it needs a new source, so communityId and
        // mSecondCommentListId are read at that moment; changing them affects this list only after
        // it is refreshed.
        val map = hashMapOf<Any, Any>(
            "size" to PAGE_SIZE,
            "communityId" to communityId
        )
        // replyId is sent only for a positive id, so with the default 0 the request carries no
        // replyId.
        if (mSecondCommentListId.value > 0) {
            map["replyId"] = mSecondCommentListId.value
        }
        // The count callback is empty here, so loading replies never changes mCommentCount.
        CommentSource(map) {}
    }.flow.cachedIn(viewModelScope)

    //原始评论ID
    var mSecondCommentListId = mutableStateOf(0L)

    val mCommentList = Pager(PagingConfig(PAGE_SIZE)) {
        val map = hashMapOf<Any, Any>(
            "size" to PAGE_SIZE,
            "communityId" to communityId
        )
        // Every load of the top-level list writes the reported count into mCommentCount,
        // overwriting any one-step adjustment deleteComment made.
        CommentSource(map) { mCommentCount.value = it }
    }.flow.cachedIn(viewModelScope)

    var mActivityJoinedCount = mutableStateOf(0)
    val mActivityJoinedList = Pager(PagingConfig(PAGE_SIZE)) {
        val map = hashMapOf<Any, Any>(
            "size" to PAGE_SIZE,
            "communityId" to communityId
        )
        // The count callback feeds mActivityJoinedCount; the auction-status callback is ignored
        // for this list.
        LikeAndJoinedSource(
            LikeAndJoinedSource.TYPE_JOINED_ACTIVITY, map,
            { mActivityJoinedCount.value = it },
            {}
        )
    }.flow.cachedIn(viewModelScope)

    val mLikeNumCount = mutableStateOf(0)


    /**
     * prefetchDistance 1 asks for the next page only when the last item is nearly reached, and the
     * first load fetches one page instead of Paging's default of three.
     */
    val mLikeList = Pager(
        PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = 1, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = {
            val map = hashMapOf<Any, Any>(
                "size" to PAGE_SIZE,
                "communityId" to communityId
            )
            LikeAndJoinedSource(LikeAndJoinedSource.TYPE_LIKE, map, { mLikeNumCount.value = it }, {})
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Parsed from the post's price string in getCommunity; 0.0 when the price is missing or not a
     * number.
     */
    val mAuctionCurrentPrice = mutableStateOf(0.0)

    /**
     * Set to true after a successful bid and about every five seconds while the auction is going;
     * nothing here sets it back to false.
     */
    val mRefreshAuctionList = MutableLiveData(false)

    val mAuctionList = Pager(
        PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = 1, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = {
            val map = hashMapOf<Any, Any>(
                "size" to PAGE_SIZE,
                "communityId" to communityId
            )
            // The source reports the auction's status here, not a price; the current price comes
            // from the post detail (getCommunity).
            LikeAndJoinedSource(LikeAndJoinedSource.TYPE_AUCTION, map, {}, {})
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Text of the comment being written; comment sends it trimmed and refuses it when blank.
     */
    val mReplyContent = MutableStateFlow("")

    /**
     * Line count of the comment input, starting at one and changed through setCommentLines.
     */
    val mCommentLines = MutableStateFlow(1)

    var secondDeleteCommentDialog = mutableStateOf(false)
    var secondListDeleteCommentDialog = mutableStateOf(false)

    var deleteCommentDialog = mutableStateOf(false)
    var deleteCommunityDialog = mutableStateOf(false)

    /**
     * First page of likes from getFirstPageLikeData; null until that call succeeds.
     */
    val mFirstLikeListEntity = mutableStateOf<AuctionPriceListEntity?>(null)


    val mCommunityDetail = mutableStateOf(CommunityDetailEntity())

    /**
     * Outcome of the last top-level comment send; reSetCommentContent puts back this default
     * isAddComment = false value.
     */
    val mFirstCommentUpdate = MutableLiveData(CommentUiEntity(isAddComment = false))

    var mCommentCount = mutableStateOf(0)

    val mReCommentListUpdate = MutableLiveData(false)

    /**
     * Set from timeStatus in getCommunity only; the timer updates mAuctionTimeStatusState but not
     * this field.
     */
    val mAuctionTimeStatus = IntObservableField(1)

    val mAuctionTimeStatusState = mutableStateOf(0)

    /**
     * Becomes true when loading the post fails.
     */
    val mNoData = mutableStateOf(false)

    /**
     * True only while the auction is going, both after getCommunity and on each timer tick.
     */
    var mAuctionCommentForbidden = mutableStateOf(false)

    val mDialogType = mutableStateOf(PostBottomSheetType.NONE.type)

    var mCurrentSecondCommentDialogData = mutableStateOf(CommentDetailEntity())


    //竞拍参与状态
    val mActivityJoinedStatus = mutableStateOf(false)

    val mSharedNum = mutableStateOf(0)

    /**
     * Sends a comment or reply on the loaded post. commentType picks who hears of success:
     * TYPE_FIRST posts a successful CommentUiEntity to mFirstCommentUpdate, TYPE_SECOND sets
     * mReCommentListUpdate, and other types only show the toast.
     */
    fun comment(
        commentType: Int,
        replyId: Long = 0,
        replyUid: Long = 0
    ) {
        // uid is left out when no user is signed in; the request is still sent.
        val map: HashMap<Any, Any> = HashMap()
        (CurrentUser.userInfo())?.let { user ->
            map["uid"] = user.uid
        }
        // The post id comes from the loaded detail, not communityId, so before getCommunity
        // succeeds the default entity's id is sent.
        map["communityId"] = mCommunityDetail.value.id

        // Blank text stops here with a toast, before any request is made.
        if (mReplyContent.value.isBlank()) {
            ToastUtils.show(
                BaseApp.mContext.getString(
                    R.string.toast_please_input_content
                )
            )
            return
        }
        map["content"] = mReplyContent.value.trim()

        // Ids of 0 or below are left out, so a top-level comment goes without replyId and
        // replyUid.
        if (replyId > 0) {
            map["replyId"] = replyId
        }
        if (replyUid > 0) {
            map["replyUid"] = replyUid
        }


        request({
            ApiServiceHolder.getService().saveCommunityComment(map)
        }, {
            viewModelScope.launch {
                when (commentType) {
                    CommentType.TYPE_FIRST.type -> {
                        mFirstCommentUpdate.postValue(
                            CommentUiEntity(
                                0,
                                isAddComment = false,
                                isSuccess = true,
                                commentNum = 0,
                                communityId = 0
                            )
                        )
                    }
                    CommentType.TYPE_SECOND.type -> {
                        mReCommentListUpdate.postValue(true)
                    }
                    else -> {}
                }

            }
            // The toast appears right away, while the state updates above run in the launched
            // coroutine.
            ToastUtils.show(
                BaseApp.mContext.getString(
                    R.string.toast_send_success
                )
            )
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

    /**
     * Deletes a comment by id. For TYPE_FIRST it moves mCommentCount by one in the direction
     * isAddComment gives; for TYPE_SECOND it flags the reply list for refresh; any other type only
     * shows the toast.
     */
    fun deleteComment(
        commentType: Int = CommentType.TYPE_FIRST.type,
        id: Long,
        isAddComment: Boolean = false
    ) {
        val map: HashMap<Any, Any> = HashMap()
        map["id"] = id
        request({
            ApiServiceHolder.getService().deleteCommunityComment(map)
        }, {
            viewModelScope.launch {
                when (commentType) {
                    CommentType.TYPE_FIRST.type -> {
                        if (isAddComment) {
                            mCommentCount.value++
                        } else {
                            mCommentCount.value--
                        }
                        // Keeps the count from going negative, e.g. a count of 0 decremented to -1
                        // is set back to 0.
                        if (mCommentCount.value < 0) {
                            mCommentCount.value = 0
                        }
                    }
                    CommentType.TYPE_SECOND.type -> {
                        mReCommentListUpdate.postValue(true)
                    }

                }

            }
            ToastUtils.show(
                BaseApp.mContext.getString(
                    R.string.toast_delete_success
                )
            )
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

    fun deleteCommunity() {
        // No request is made until a positive post id is set.
        if (communityId <= 0)
            return
        val map: HashMap<Any, Any> = HashMap()
        map["id"] = communityId
        request({
            ApiServiceHolder.getService().deleteCommunity(map)
        }, {
            viewModelScope.launch {
                // Shows a String response and tells the feeds and this screen that the post is gone.
                DeleteCommunityNotifier(it, this@PostDetailViewModel).publish()
                deleteCommunityDialog.value = false
            }
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

    /**
     * Loads the post by communityId and derives the auction state from it before publishing the
     * detail.
     */
    fun getCommunity() {
        val map: HashMap<Any, Any> = HashMap()
        map["id"] = communityId
        request({
            ApiServiceHolder.getService().getCommunityDetail(map)
        }, {
            val communityEntity = it as CommunityDetailEntity
            viewModelScope.launch {
                // A status of 0 overrides whatever timeStatus the server sent and forces End.
                communityEntity.timeStatus = if (communityEntity.status == 0) {
                    StatusType.End.type
                } else {
                    communityEntity.timeStatus
                }

                //参与状态
                mActivityJoinedStatus.value = communityEntity.participateActivityStatus != 0

                mAuctionCurrentPrice.value = communityEntity.price?.toDoubleOrNull() ?: 0.0

                mAuctionTimeStatus.set(communityEntity.timeStatus)

                mAuctionTimeStatusState.value = communityEntity.timeStatus

                //判断竞拍是否开始
                if (communityEntity.timeStatus == StatusType.UnStart.type) {
                    // Commenting is forbidden only while the auction is going; not started and
                    // ended both allow it.
                    mAuctionCommentForbidden.value = false
                } else if (communityEntity.timeStatus == StatusType.Going.type) {
                    mAuctionCommentForbidden.value = true
                } else {
                    mAuctionCommentForbidden.value = false
                }

                // The detail is published last, so its observers see the timeStatus already
                // adjusted above.
                mCommunityDetail.value = communityEntity
            }
        }, {
            // mNoData is set in the launched coroutine, while the toast is shown at once.
            viewModelScope.launch {
                mNoData.value = true
            }
            ToastUtils.show(it.message ?: "")
        })
    }

    /**
     * Loads one page of likes outside the pager; skipped while communityId is 0, and a failure
     * leaves the earlier values in place.
     */
    fun getFirstPageLikeData(
        currentPage: Int,
        size: Int = PAGE_SIZE,
    ) {
        if (communityId == 0L)
            return

        val map: HashMap<Any, Any> = HashMap()
        map["current"] = currentPage
        map["size"] = size
        map["communityId"] = communityId
        request({
            ApiServiceHolder.getService().listCommunityLikes(map)
        }, {
            val likeList = it as AuctionPriceListEntity
            mFirstLikeListEntity.value = likeList
            // The total is copied into mLikeNumCount only when the page has records, so a null
            // records list keeps the previous count.
            likeList.records?.let {
                mLikeNumCount.value = likeList.total
            }
        }, {

        })
    }

    /**
     * Places a bid with the price string as given; success asks the auction list to refresh.
     */
    fun auctionAddPrice(
        price: String
    ) {
        val map: HashMap<Any, Any> = HashMap()
        (CurrentUser.userInfo())?.let { user ->
            map["uid"] = user.uid
        }
        map["communityId"] = mCommunityDetail.value.id
        map["price"] = price

        request({
            ApiServiceHolder.getService().saveCommunityAuction(map)
        }, {
            viewModelScope.launch { mRefreshAuctionList.postValue(true) }
            // The server's reply is shown only when the response is a String.
            if (it is String)
                ToastUtils.show(it)
        }, {
            ToastUtils.show(it.message ?: "")
        })
    }

    /**
     * Joins the activity with status 1 and marks the user as joined on success.
     */
    fun joinActivity() {
        val map: HashMap<Any, Any> = HashMap()
        (CurrentUser.userInfo())?.let { user ->
            map["uid"] = user.uid
        }
        map["communityId"] = communityId
        map["status"] = 1
        request({
            ApiServiceHolder.getService().saveCommunityActivity(map)
        }, {
            viewModelScope.launch { mActivityJoinedStatus.value = true }
            if (it is String)
                ToastUtils.show(it)
        }, {
            ToastUtils.show(it.message ?: "")
        })

    }

    /**
     * Clears the draft and puts mFirstCommentUpdate back to its initial value.
     */
    fun reSetCommentContent() {
        viewModelScope.launch {
            mReplyContent.emit("")
            mFirstCommentUpdate.postValue(CommentUiEntity(isAddComment = false))
        }
    }

    fun setCommentLines(lines: Int) {
        viewModelScope.launch {
            mCommentLines.emit(lines)
        }
    }


    /**
     * At most one timer exists at a time: startTimer returns while it is set, and timerDestroy
     * clears it so the timer can be started again.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Receives millisUntilFinished on every tick, giving observers a value that changes each
     * second while the detail's own fields are changed in place.
     */
    val mTicker = MutableLiveData(1L)
    fun startTimer() {
        if (mTimer != null) return
        // Long.MAX_VALUE keeps the countdown running with no practical end, ticking every 1000 ms;
        // it stops through timerDestroy, not onFinish.
        mTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch {
                    when (mCommunityDetail.value.timeStatus) {
                        StatusType.UnStart.type -> {
                            mAuctionCommentForbidden.value = false

                            // Counts down in whole seconds, e.g. 2500 becomes 1500, then 500, and
                            // the next tick sets 0 and moves the auction to Going.
                            if (mCommunityDetail.value.beforeStartDate > 1000) {
                                mCommunityDetail.value.beforeStartDate -= 1000
                            } else {
                                mCommunityDetail.value.beforeStartDate = 0
                                mCommunityDetail.value.timeStatus = StatusType.Going.type
                                mAuctionTimeStatusState.value = StatusType.Going.type
                            }
                        }

                        StatusType.Going.type -> {
                            mAuctionCommentForbidden.value = true

                            if (mCommunityDetail.value.beforeEndDate > 1000) {
                                mCommunityDetail.value.beforeEndDate -= 1000
                            } else {
                                mCommunityDetail.value.beforeEndDate = 0
                                mCommunityDetail.value.timeStatus = StatusType.End.type
                                mAuctionTimeStatusState.value = StatusType.End.type
                                mAuctionCommentForbidden.value = false
                            }
                            // The seconds left divide by five about every fifth tick, so the bid
                            // list is refreshed roughly every five seconds.
                            if (millisUntilFinished / 1000 % 5 == 0L) {
                                mRefreshAuctionList.postValue(true)
                            }
                        }
                        StatusType.End.type -> {
                            mAuctionCommentForbidden.value = false
                            // Once ended, the timer cancels itself, so ticks stop until startTimer
                            // is called again.
                            timerDestroy()
                        }
                    }
                    mTicker.postValue(millisUntilFinished)
                }
            }

            override fun onFinish() {
            }

        }
        mTimer?.start()
    }

    fun timerDestroy() {
        mTimer?.cancel()
        mTimer = null
    }

}
