package belteNia.dcloud.data.state.bean

/**
 * 分享文章
 */
data class ShareUiEntity(
    var isSuccess: Boolean = false,
    var shareNum: Int = 0,
    var communityId: Long = 0,
)
