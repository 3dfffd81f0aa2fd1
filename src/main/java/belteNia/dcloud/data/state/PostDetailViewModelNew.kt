/*
 * Holds the state for a post detail screen with comments, replies, likes, activity sign-ups and an
 * auction, and sends each user action to mService through launchFlow. Each request method builds a
 * HashMap of parameters and passes three lambdas to launchFlow: the service call, a handler that
 * casts the response and publishes it into a StateFlow, LiveData or observable field, and an error
 * handler that shows e.message with ToastUtils. The communityId field drives the Paging flows,
 * getCommunity, getLikeNum and deleteCommunity. comment, auctionAddPrice and joinActivity instead
 * read the id of mCommunityDetail, so getCommunity should succeed before they are called. The top
 * bid kept by getAuctionListPrice is what updateAuctionPerson later posts.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import api.mService
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.databind.BooleanObservableField
import com.base.jetpackmvvm.callback.databind.DoubleObservableField
import com.base.jetpackmvvm.callback.databind.IntObservableField
import com.base.jetpackmvvm.callback.databind.LongObservableField
import com.base.jetpackmvvm.callback.databind.StringObservableField
import ext.launchFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import node.NodeEntity
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.bean.AuctionPriceListEntity
import belteNia.dcloud.data.bean.CommunityCommentListEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.state.source.CommentSource
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.data.type.StatusType
import util.ToastUtils

class PostDetailViewModelNew : BaseViewModel() {

    // === 分页与基础上下文 ===
    // 当前社区ID
    var communityId = LongObservableField(0L)
    // 回复评论当前页
    var mReCommentCurrentPage = IntObservableField(1)
    // 回复目标ID；>0 时按该评论拉取回复
    var mReplyId = LongObservableField(0L)

    // === 数据流（Paging/Flow） ===
    // 回复评论分页流
    val mReCommentDetail = Pager(config = PagingConfig(pageSize = 10)) {
        // This lambda runs each time Pager creates a new CommentSource, such as on first
        // collection or after the source is invalidated, so communityId and mReplyId are read at
        // that moment. Changing them does not affect pages already loaded until a new source is
        // created. cachedIn keeps the loaded pages in viewModelScope, so a new collector receives
        // them without a fresh request.
        CommentSource(HashMap<Any, Any>().apply {
            put("size", 10)
            put("communityId", communityId.get())
            // replyId is sent only when mReplyId is above 0. With the default 0, this flow sends
            // the same parameters as mCommentDetail.
            if (mReplyId.get() > 0) put("replyId", mReplyId.get())
        })
    }.flow.cachedIn(viewModelScope)

    // 评论分页流；按 communityId 拉取
    val mCommentDetail = Pager(config = PagingConfig(pageSize = 10)) {
        CommentSource(HashMap<Any, Any>().apply {
            put("size", 10)
            put("communityId", communityId.get())
        })
    }.flow.cachedIn(viewModelScope)

    // === 输入与编辑 ===
    // 回复/评论输入内容
    val mReplyContent = MutableStateFlow("")
    // 评论输入框行数
    val mCommentLines = MutableStateFlow(1)
    val mContent = MutableStateFlow("")
    // 竞价加价区间
    val mAuctionAddPriceRange = MutableStateFlow("")

    // === 帖子与竞价数据 ===
    // 当前帖子详情实体
    val mCommunityDetail = MutableStateFlow(CommunityDetailEntity())
    // 竞价记录列表状态
    val mAuctionPriceList = MutableStateFlow(HomeListUiState<AuctionPriceDetailEntity>(false))
    // 点赞列表状态与数量
    val mLikeNum = MutableLiveData(HomeListUiState<AuctionPriceDetailEntity>(false))
    val mLikeNumNew = MutableLiveData<List<AuctionPriceDetailEntity>>(emptyList())
    val mLikeNumCount = IntObservableField(0)
    // 社区活动列表与评论/回复列表状态
    val mCommunityActivityList = MutableLiveData(HomeListUiState<NodeEntity>(false))
    val mCommunityCommentList = MutableLiveData(HomeListUiState<NodeEntity>(false))
    val mCommunityReCommentList = MutableLiveData(HomeListUiState<NodeEntity>(false))
    // 首级评论更新事件
    val mFirstCommentUpdate = MutableLiveData(CommentUiEntity(0, false, false, 0, 0L))
    // 回复列表更新标记
    val mReCommentListUpdate = MutableLiveData(false)

    // === 计数与状态标记 ===
    // 拍卖时间状态
    val mAuctionTimeStatus = IntObservableField(1)
    // 竞价结束后的竞拍人信息实体
    val mAuctionPersonEntity = MutableLiveData<AuctionPriceDetailEntity>()
    // 竞价列表第一页首条（最高出价）
    private var mAuctionTopBid: AuctionPriceDetailEntity? = null
    // 评论总数
    val mCommentNum = IntObservableField(0)
    // 活动已参与人数
    val mActivityJoinedNum = IntObservableField(0)
    // 删除按钮可见性
    val mDeleteButtonVisible = BooleanObservableField(false)

    // === 活动相关状态 ===
    // 参加活动结果状态
    val mFragmentJoinActivityNotifyStatus = MutableStateFlow(-1)
    // 无数据标记
    val mNoData = MutableStateFlow(false)
    // 活动参与状态
    val mActivityJoinStatus = IntObservableField(0)
    // 拍卖时间字符串
    val mAuctionTime = StringObservableField("")

    // === 竞价输入 ===
    // 用户输入的报价文本
    val mEtAuctionDialogPrice = MutableStateFlow("")
    // 当前累积的加价金额
    var mAuctionDialogPrice = DoubleObservableField()

    /**
     * 评论/回复
     */
    fun comment(
        commentType: Int,
        replyId: Long = 0L,
        replyUid: Long = 0L
    ) {
        val hashMap = HashMap<Any, Any>()
        // The result is cast to a nullable UserInfo. When it is null, the request is sent without
        // a uid key.
        val userInfo = androidx.camera.core.impl.h_2.a() as UserInfo?
        if (userInfo != null) {
            hashMap["uid"] = userInfo.uid
        }
        // This sends the id of the loaded post, not the communityId field. Before getCommunity
        // succeeds, it is the id of a default CommunityDetailEntity.
        hashMap["communityId"] = mCommunityDetail.value.id

        // The check runs before any request, so empty or whitespace-only input such as "   " sends
        // nothing, and the uid and communityId already put in the map are discarded.
        if (mReplyContent.value.isBlank()) {
            // 内容为空时提示并返回
            androidx.navigation.c_2.a(belteNia.dcloud.R.string.toast_please_input_content, "BaseApp.mContext.getString(stringRes)")
            return
        }
        // Trimmed text is sent, so "  nice post  " goes out as "nice post". The input field itself
        // is cleared only after the request succeeds.
        hashMap["content"] = mReplyContent.value.trim()

        // With the default 0 for both, replyId and replyUid are left out, which makes this a
        // first-level comment request.
        if (replyId > 0) {
            hashMap["replyId"] = replyId
        }
        if (replyUid > 0) {
            hashMap["replyUid"] = replyUid
        }
        launchFlow({ mService.commentRequest(hashMap) }, { event: Any ->
            viewModelScope.launch {
                // 评论成功后清空输入，并通知对应列表刷新
                mReplyContent.emit("")
                // A first-level comment only raises the local count, for example from 12 to 13,
                // without reloading. Any other type posts true to mReCommentListUpdate, which
                // stays true until resetCommentListUpdate posts false.
                if (commentType == CommentType.TYPE_FIRST.type) {
                    mCommentNum.set(mCommentNum.get() + 1)
                } else {
                    mReCommentListUpdate.postValue(true)
                }
            }
            androidx.navigation.c_2.a(belteNia.dcloud.R.string.toast_send_success, "BaseApp.mContext.getString(stringRes)")
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 获取评论列表
     */
    fun getCommentList(
        current: Int = 1,
        size: Int = 10,
        communityId: Long,
        replyId: Long = 0L
    ) {
        val hashMap = HashMap<Any, Any>()
        hashMap["current"] = current
        hashMap["size"] = size
        hashMap["communityId"] = communityId
        if (replyId > 0) {
            hashMap["replyId"] = replyId
        }

        launchFlow({ mService.commentListRequest(hashMap) }, { event: Any ->
            val listEntity = event as CommunityCommentListEntity
            val data: ArrayList<NodeEntity> = ArrayList()
            viewModelScope.launch {
                data.addAll(listEntity.message)
                // replyId > 0 时写入回复列表，否则写入评论列表
                val state = HomeListUiState<NodeEntity>(
                    true,
                    isFirstEmpty = current == 1 && data.isEmpty(),
                    isRefresh = current == 1,
                    isEnd = listEntity.message.isEmpty(),
                    currentPage = current,
                    isReComment = replyId > 0,
                    listData = data
                )
                (if (replyId > 0) mCommunityReCommentList else mCommunityCommentList).postValue(state)
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            // 失败时写入空列表，帮助 UI 结束加载
            val state = HomeListUiState<NodeEntity>(
                true,
                isRefresh = current == 1,
                isFirstEmpty = false,
                currentPage = current,
                isReComment = replyId > 0,
                listData = ArrayList()
            )
            (if (replyId > 0) mCommunityReCommentList else mCommunityCommentList).postValue(state)
            Unit
        })
    }


    /**
     * Loads the post by the communityId field and publishes it into mCommunityDetail, whose id
     * comment, auctionAddPrice and joinActivity later send. On failure, mNoData becomes true,
     * which is the same flag deleteCommunity sets after a successful delete.
     */
    fun getCommunity() {
        val hashMap = HashMap<Any, Any>()
        hashMap["id"] = communityId.get()
        launchFlow({ mService.communityRequest(hashMap) }, { event: Any ->
            val detailEntity = event as CommunityDetailEntity
            viewModelScope.launch {
                mCommunityDetail.emit(detailEntity)
            }
            Unit
        }, { e ->
            viewModelScope.launch {
                mNoData.emit(true)
            }
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 获取拍卖列表
     */
    fun getAuctionListPrice(current: Int, size: Int = 10, communityId: Long) {
        val hashMap = HashMap<Any, Any>()
        hashMap["current"] = current
        hashMap["size"] = size
        hashMap["communityId"] = communityId

        launchFlow({ mService.auctionListPriceRequest(hashMap) }, { event: Any ->
            val listEntity = event as AuctionPriceListEntity
            // Only page 1 replaces mAuctionTopBid. A first page that returns no entries resets it
            // to null.
            if (current == 1) mAuctionTopBid = listEntity.message.firstOrNull()
            viewModelScope.launch {
                // The same page flags as in getCommentList apply: isFirstEmpty only for an empty
                // page 1, and isEnd whenever a page is empty.
                mAuctionPriceList.emit(
                    HomeListUiState(
                        true,
                        isFirstEmpty = current == 1 && listEntity.message.isEmpty(),
                        isRefresh = current == 1,
                        isEnd = listEntity.message.isEmpty(),
                        currentPage = current,
                        listData = listEntity.message
                    )
                )
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            // The error state is built with false as its first argument and an empty list, and
            // isRefresh is true only when page 1 failed.
            val state = HomeListUiState<AuctionPriceDetailEntity>(
                false,
                isRefresh = current == 1,
                currentPage = current,
                listData = ArrayList()
            )
            viewModelScope.launch {
                mAuctionPriceList.emit(state)
            }
            Unit
        })
    }

    /**
     * 社区活动列表
     */
    fun getCommunityActivityList(current: Int, size: Int = 10, communityId: Long) {
        val hashMap = HashMap<Any, Any>()
        hashMap["current"] = current
        hashMap["size"] = size
        hashMap["communityId"] = communityId

        launchFlow({ mService.communityActivityListRequest(hashMap) }, { event: Any ->
            val listEntity = event as AuctionPriceListEntity
            val data: ArrayList<NodeEntity> = ArrayList()
            viewModelScope.launch {
                data.addAll(listEntity.message)
                mCommunityActivityList.postValue(
                    HomeListUiState(
                        true,
                        isFirstEmpty = current == 1 && data.isEmpty(),
                        isRefresh = current == 1,
                        isEnd = listEntity.message.isEmpty(),
                        currentPage = current,
                        listData = data
                    )
                )
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            // 首页出错时，当前列表为空才标记为空态
            var emptyList = false
            // A null current value counts as empty. Failures on page 2 or later always leave
            // isFirstEmpty false.
            if (current == 1) {
                emptyList =
                    mCommunityActivityList.value?.listData?.isEmpty() ?: true
            }
            val state = HomeListUiState<NodeEntity>(
                true,
                isRefresh = current == 1,
                isFirstEmpty = emptyList,
                currentPage = current,
                listData = ArrayList()
            )
            viewModelScope.launch {
                mCommunityActivityList.postValue(state)
            }
            Unit
        })
    }

    /**
     * 获取点赞数
     */
    fun getLikeNum(current: Int, size: Int = 10) {
        val hashMap = HashMap<Any, Any>()
        hashMap["current"] = current
        hashMap["size"] = size
        // Unlike the other list loaders, this one reads the communityId field instead of taking
        // the id as a parameter.
        hashMap["communityId"] = communityId.get()


        launchFlow({ mService.likeNumRequest(hashMap) }, { event: Any ->
            val listEntity = event as AuctionPriceListEntity
            viewModelScope.launch {
                // Results go only to mLikeNum. mLikeNumNew and mLikeNumCount are not written by
                // this method.
                mLikeNum.postValue(
                    HomeListUiState(
                        true,
                        isFirstEmpty = current == 1 && listEntity.message.isEmpty(),
                        isRefresh = current == 1,
                        isEnd = listEntity.message.isEmpty(),
                        currentPage = current,
                        listData = listEntity.message
                    )
                )
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            val state = HomeListUiState<AuctionPriceDetailEntity>(
                false,
                isRefresh = current == 1,
                currentPage = current,
                listData = ArrayList()
            )
            viewModelScope.launch {
                mLikeNum.postValue(state)
            }
            Unit
        })
    }

    /**
     * 加价操作
     */
    fun auctionAddPrice(price: String) {
        val hashMap = HashMap<Any, Any>()

        // As in comment, uid is added only when the cast result is non-null, and communityId comes
        // from mCommunityDetail rather than the communityId field.
        val userInfo = androidx.camera.core.impl.h_2.a() as UserInfo?
        if (userInfo != null) {
            hashMap["uid"] = userInfo.uid
        }
        hashMap["communityId"] = mCommunityDetail.value.id
        // The price string is sent exactly as passed in, with no parsing here.
        hashMap["price"] = price

        launchFlow({ mService.auctionAddPriceRequest(hashMap) }, { event: Any ->
            viewModelScope.launch {
                // 加价成功后清空输入
                mAuctionDialogPrice.set(0.0)
                mEtAuctionDialogPrice.emit("")
            }
            // A String response is shown with ToastUtils, and any other response type shows
            // nothing. In both cases the dialog amount and text are still cleared.
            when (event) {
                is String -> {
                    ToastUtils.showToast(event)
                }
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 删除社区
     */
    fun deleteCommunity() {
        // A zero or negative id returns before any request, so calling this before communityId is
        // set does nothing.
        if (communityId.get() <= 0L) return
        val map = HashMap<Any, Any>()
        map["id"] = communityId.get()
        launchFlow({ mService.deleteCommunityRequest(map) }, { event: Any ->
            viewModelScope.launch {
                if (event is String) {
                    ToastUtils.showToast(event)
                }
                mNoData.emit(true)
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        commentType: Int = CommentType.TYPE_FIRST.type,
        id: Long,
        isSubComment: Boolean = false
    ) {
        val hashMap = HashMap<Any, Any>()
        hashMap["id"] = id
        launchFlow({ mService.deleteCommentRequest(hashMap) }, { event: Any ->
            viewModelScope.launch {
                // 删除评论成功后，通知对应列表刷新
                if (isSubComment) {
                    mReCommentListUpdate.postValue(true)
                } else if (commentType == CommentType.TYPE_FIRST.type) {
                    // The count drops by one, for example from 13 to 12, mirroring the increment
                    // in comment.
                    mCommentNum.set(mCommentNum.get() - 1)
                }
            }
            androidx.navigation.c_2.a(belteNia.dcloud.R.string.toast_delete_success, "BaseApp.mContext.getString(stringRes)")
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 增加竞拍金额
     */
    fun addAuctionDialogPrice(add: Double) {

        // The read and write happen together in one coroutine. For example, 0.0 plus 50.0 gives
        // 50.0, and a later reduceAuctionDialogPrice(20.0) gives 30.0.
        viewModelScope.launch {
            mAuctionDialogPrice.set(mAuctionDialogPrice.get() + add)
        }
    }

    fun reduceAuctionDialogPrice(reduce: Double) {

        viewModelScope.launch {
            // This mirrors addAuctionDialogPrice by subtracting from the current amount, for
            // example 30.0 minus 30.0 gives 0.0.
            mAuctionDialogPrice.set(mAuctionDialogPrice.get() - reduce)
        }
    }

    fun clearAuctionDialogPrice() {
        /**
         * 清空mAuctionDialogPrice
         * 并清空报价输入
         */
        viewModelScope.launch {
            // These are the same reset values that auctionAddPrice applies after a successful bid.
            mAuctionDialogPrice.set(0.0)
            mEtAuctionDialogPrice.emit("")
        }
    }

    /**
     * 重置评论内容
     */
    fun reSetCommentContent() {
        // Clears the input and posts a CommentUiEntity built with the same arguments as the
        // initial value of mFirstCommentUpdate, returning both to their starting state.
        viewModelScope.launch {
            mReplyContent.emit("")
            mFirstCommentUpdate.postValue(CommentUiEntity(0, false, false, 0, 0L))
        }
    }

    /**
     * 参加活动
     */
    fun joinActivity() {

        val hashMap = HashMap<Any, Any>()
        val userInfo = androidx.camera.core.impl.h_2.a() as UserInfo?
        if (userInfo != null) {
            hashMap["uid"] = userInfo.uid
        }
        hashMap["communityId"] = mCommunityDetail.value.id
        // status is always 1 in this request. On success, 1 is emitted to
        // mFragmentJoinActivityNotifyStatus, which starts at -1.
        hashMap["status"] = 1

        launchFlow({ mService.joinActivityRequest(hashMap) }, { event: Any ->
            viewModelScope.launch {
                // MutableStateFlow skips a value equal to its current one, so after the first
                // successful join, a second success gives collectors no new emission.
                mFragmentJoinActivityNotifyStatus.emit(1)
            }
            when (event) {
                is String -> {
                    ToastUtils.showToast(event)
                }
            }
            Unit
        }, { e ->
            ToastUtils.showToast(e.message ?: "")
            Unit
        })
    }

    /**
     * 重置回复列表更新标记
     */
    fun resetCommentListUpdate() {
        viewModelScope.launch {
            // Returns mReCommentListUpdate to false after comment or deleteComment has posted
            // true.
            mReCommentListUpdate.postValue(false)
        }
    }

    // === 内部状态写入 ===
    /**
     * 设置评论行数
     */
    fun setCommentLines(c: Int) {
        viewModelScope.launch {
            // mCommentLines is a StateFlow, so setting the same line count again does not notify
            // collectors.
            mCommentLines.emit(c)
        }
    }

    /**
     * 竞拍结束后，取竞价列表首条作为竞拍人
     */
    fun updateAuctionPerson() {
        viewModelScope.launch {
            // mAuctionTopBid is the first entry of the first page, kept when later pages load.
            // If no first page has loaded with entries, nothing is posted.
            val topBid = mAuctionTopBid
            // Any status other than StatusType.End.type posts nothing, even when a top bid exists.
            if (mAuctionTimeStatus.get() == StatusType.End.type && topBid != null) {
                mAuctionPersonEntity.postValue(topBid)
            }
        }
    }
}
