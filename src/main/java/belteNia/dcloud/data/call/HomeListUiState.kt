/*
 * Holds one list load's outcome: success and error, whether it was a refresh or a load-more,
 * emptiness and paging state, and the loaded items.
 */
package belteNia.dcloud.data.call

data class HomeListUiState<T>(

    //是否成功
    var isSuccess: Boolean,
    //错误信息
    var errMessage: String = "",
    var isRefresh: Boolean = false,
    var isEmpty: Boolean = false,
    var hasMore: Boolean = true,
    var isFirstEmpty: Boolean = false,
    var isLoadMore: Boolean = false,
    var rangeType: Int = 0,
    var type: Int = 0,
    var pageNum: Int = 0,
    var isSecondCommentList: Boolean = false,
    var channelId: String? = "",
    var listData: MutableList<T> = mutableListOf()

)
